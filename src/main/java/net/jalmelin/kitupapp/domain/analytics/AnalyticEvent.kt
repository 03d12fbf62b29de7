/*
 * Defines a closed hierarchy of analytics events, where each event pairs a fixed name
 * (defaultName) with a mutable map of string parameters. Companion factory functions build the
 * instances. They fill params either through the shared helpers (email, userId, firstName,
 * lastName) or by writing directly into the map, and sometimes the key is the event's own name.
 * Subclass init blocks run after the base constructor has created the map, so a returned event
 * already carries its parameters. Callers build an event, optionally add more params, then hand it
 * to AnalyticEventSender.logEvent.
 */
package net.jalmelin.kitupapp.domain.analytics

import net.jalmelin.kitupapp.extentions.EMPTY

/**
 * defaultName is fixed for the life of the instance, while params can still change after
 * construction.
 */
sealed class AnalyticEvent(
    val defaultName: String,
) {

    /**
     * The initializer runs once per instance, so each class instance gets its own map; the data
     * objects below are single instances, so they share one map for the whole process. The setter
     * replaces the whole map.
     */
    var params = mutableMapOf<String, String>()
        set(value) {
            field = value
        }

    /**
     * Lets a subclass omit the name, in which case String.EMPTY is used as defaultName.
     */
    constructor() : this(String.EMPTY)

    /**
     * These four helpers write fixed keys (email, user_id, name, lastName); calling one again
     * overwrites the earlier value under that key.
     */
    fun email(email: String) {
        params["email"] = email
    }

    fun userId(userId: String) {
        params["user_id"] = userId
    }

    fun firstName(firstName: String) {
        params["name"] = firstName
    }

    fun lastName(lastName: String) {
        params["lastName"] = lastName
    }

    /**
     * Each factory returns a new instance with an empty params map.
     */
    class OnboardEvent(description: String) : AnalyticEvent(description) {

        companion object {
            fun onboard1() = OnboardEvent("Tutorial_First")
            fun onboard2() = OnboardEvent("Tutorial_Second")
            fun onboard3() = OnboardEvent("Tutorial_Thirt")
            fun loginButtonClick() = OnboardEvent("Tutorial_Giris_Tiklanan")
            fun registerButtonClick() = OnboardEvent("Tutorial_Kayit_Tiklanan")
        }

    }

    sealed class LoginEvent(description: String) : AnalyticEvent(description) {

        /**
         * The base constructor has already created params when this init runs, so it can write
         * into it; the key is the event's own name, giving params["Uye_Giris_Facebook_Tiklama"] =
         * "Uye_Giris_Facebook_Basarili".
         */
        class FacebookLoginClick : LoginEvent("Uye_Giris_Facebook_Tiklama") {
            init {
                params[defaultName] = "Uye_Giris_Facebook_Basarili"
            }
        }

        class CreateAccountClick : LoginEvent("Uye_Giris_Kayit_Tiklama")

        class ForgotPasswordClick : LoginEvent("Uye_Giris_SifremiUnuttum_Tiklama")

        class SignIn : LoginEvent("signIn")

        companion object {
            fun facebookLogin(): FacebookLoginClick {
                return FacebookLoginClick()
            }

            fun createAccount(): CreateAccountClick {
                return CreateAccountClick()
            }

            fun forgotPassword(): ForgotPasswordClick {
                return ForgotPasswordClick()
            }

            /**
             * Inside apply, each call resolves to the member helper with the same-named parameter
             * as its argument, so the returned SignIn holds four params: email, user_id, name and
             * lastName.
             */
            fun signIn(id: String, email: String, firstName: String, lastName: String): SignIn {
                return SignIn().apply {
                    email(email)
                    userId(id)
                    firstName(firstName)
                    lastName(lastName)
                }
            }
        }

    }

    sealed class RegisterEvent(description: String) : AnalyticEvent(description) {

        /**
         * Follows the same pattern as the login Facebook event: the value is stored under the
         * event's own name.
         */
        class FacebookLogin : RegisterEvent("Kayit_Sayfasi_Facebook_Tiklama") {
            init {
                params[defaultName] = "Kayit_Sayfasi_Facebook_Basarili"
            }
        }

        class TermsOfUseClick : RegisterEvent("Kayit_Sayfasi_Sozlesme_Tiklama")

        class PrivacyAgreementClick : RegisterEvent("Kayit_Sayfasi_Gizlilik_Tiklama")

        class Error : RegisterEvent("Kayit_Sayfasi_Hata")

        class SignUp : RegisterEvent("signUp")

        companion object {
            fun facebookLogin(): FacebookLogin {
                return FacebookLogin()
            }

            fun termsOfUseClicked(): TermsOfUseClick {
                return TermsOfUseClick()
            }

            fun privacyAgreementClicked(): PrivacyAgreementClick {
                return PrivacyAgreementClick()
            }

            fun error(): Error {
                return Error()
            }

            fun signUp(): SignUp {
                return SignUp()
            }
        }

    }

    class MainPageEvent(description: String) : AnalyticEvent(description) {

        companion object {
            fun homepageShown(): MainPageEvent {
                return MainPageEvent("AnaSayfa")
            }

            /**
             * Adds one param, Kategori_Detay, holding the passed category name.
             */
            fun categoryDetail(categoryName: String): MainPageEvent {
                return MainPageEvent("Anasayfa_Kategori_Detay").apply {
                    params["Kategori_Detay"] = categoryName
                }
            }

            fun categorySeeAll(): MainPageEvent {
                return MainPageEvent("Kategori_Tumunu_Gor")
            }

            fun popularBooksDetail(): MainPageEvent {
                return MainPageEvent("Anasayfa_Populer_Kitap_Detay")
            }

            fun popularBooksSeeAll(): MainPageEvent {
                return MainPageEvent("Kitap_Tumunu_Gor")
            }

            /**
             * Returns the same name as popularBooksSeeAll and adds no params, so downstream the
             * two events look identical.
             */
            fun lastlyAddedBooksSeeAll(): MainPageEvent {
                return MainPageEvent("Kitap_Tumunu_Gor")
            }

            fun lastlyAddedBooksDetail(): MainPageEvent {
                return MainPageEvent("Anasayfa_SonEklenen_Kitap_Detay")
            }

            fun trendBooksDetail(): MainPageEvent {
                return MainPageEvent("Anasayfa_Trend_Kitap_Detay")
            }

            fun freeBooksDetail(): MainPageEvent {
                return MainPageEvent("Anasayfa_Ucretsiz_Kitap_Detay")
            }
        }

    }

    class CategoryEvent(description: String) : AnalyticEvent(description) {

        companion object {
            fun categoryShownAll(): CategoryEvent {
                return CategoryEvent("Kategoriler")
            }

            fun categoryDetailOpen(categoryName : String): CategoryEvent{
                return CategoryEvent("Kategori_Detay").apply {
                    params["Goruntulenen_Kategori"] = categoryName
                }
            }
            /**
             * The book name is stored under a key equal to the event name, Kategori_Detay_Secilen.
             */
            fun categoryBookOpen(bookName : String): CategoryEvent {
                return CategoryEvent("Kategori_Detay_Secilen").apply {
                    params[defaultName] = bookName
                }
            }
            fun favoriteBookAdd(bookName: String): CategoryEvent {
                return CategoryEvent("Kategori_Detay_Favori").apply {
                    params["fav_kitap"] = bookName
                }
            }

        }

    }

    /**
     * bookName is kept only as a property and is not written into params.
     */
    class BookReadCompleted(val bookName: String) : AnalyticEvent("completedReadingBook")

    class BookListenCompleted(val bookName: String) : AnalyticEvent("completedListenBook")

    /**
     * This init runs after AnalyticEvent has built params and before either subclass body, so
     * every BookRead carries the Okunan_Kitap entry; for example, bookRead("X") gives the name
     * Kitap_Detay_Okunan_Kitap with params {Okunan_Kitap=X}.
     */
    sealed class BookRead(description: String, val bookName: String = String.EMPTY) : AnalyticEvent(description) {

        init {
            params[BOOK_NAME_PARAM] = bookName
        }

        class DetailBookRead(bookName: String) : BookRead("Kitap_Detay_Okunan_Kitap", bookName)
        class LibraryBookRead(bookName: String) : BookRead("Kutuphanem_Okunan_Kitap", bookName)

        companion object {
            /**
             * Both subclasses use this key, so the two events differ only in their name.
             */
            const val BOOK_NAME_PARAM = "Okunan_Kitap"

            fun bookReadFromLibrary(bookName: String): LibraryBookRead {
                return LibraryBookRead(bookName)
            }

            fun bookRead(bookName: String): DetailBookRead {
                return DetailBookRead(bookName)
            }
        }

    }

    sealed class Quiz(description: String) : AnalyticEvent(description) {

        class Started : Quiz("quizStarted")
        class Completed : Quiz("completedQuiz")

        companion object {
            fun started(): Started {
                return Started()
            }

            /**
             * The returned event holds two params, user_id and email.
             */
            fun completed(id: String, email: String): Completed {
                return Completed().apply {
                    userId(id)
                    email(email)
                }
            }
        }
    }

    /**
     * A data object is a single shared instance, so any params added to it stay in place for every
     * later log of the same event.
     */
    data object PremiumPageShown : AnalyticEvent("Premium_Goruntuleme")

    data object PremiumPurchase : AnalyticEvent("Premium_satin_al")

    data object AudioPlayOpen : AnalyticEvent("Audio_Play_Open")

    class TagEvent(description: String) : AnalyticEvent(description) {

        companion object {
            fun tagDetail(tagName : String): TagEvent{
                return TagEvent("Tag_Detay").apply {
                    params["Tag_Name"] = tagName
                }
            }

            fun bookDetailOpen(bookName : String): TagEvent {
                // The key is the same string as the event name, and it holds the book name.
                return TagEvent("Tag_Liste_Secilen_Tag").apply {
                    params["Tag_Liste_Secilen_Tag"] = bookName
                }
            }
            fun favoriteBookAdd(bookName: String): TagEvent {
                return TagEvent("Tag_Detay_Favori").apply {
                    params["fav_kitap"] = bookName
                }
            }

        }

    }

    class SettingsEvent(description: String) : AnalyticEvent(description) {

        companion object {
            fun profilePremiumClick(): SettingsEvent {
                return SettingsEvent("Profil_Premium_Tiklama")
            }

            fun supportClick(): SettingsEvent {
                return SettingsEvent("Profil_Sorular_Tiklama")
            }

            fun privacyClick(): SettingsEvent {
                return SettingsEvent("Profil_Gizlilik_Tiklama")
            }

            fun userAgreementClick(): SettingsEvent {
                return SettingsEvent("Profil_Sozlesme_Tiklama")
            }

            fun logout(): SettingsEvent {
                return SettingsEvent("Profil_CikisYap_Tiklama")
            }

            fun restore(): SettingsEvent {
                return SettingsEvent("Restore_Tiklama")
            }

            fun feedback(): SettingsEvent {
                return SettingsEvent("Geribildirim")
            }
        }

    }

    /**
     * Both factories use the name Bildirim_Izin, and only the value stored under that same key
     * tells enabled apart from notEnabled.
     */
    class NotificationPermissionEvent(description: String) :
        AnalyticEvent(description) {

        companion object {
            fun enabled(): NotificationPermissionEvent {
                return NotificationPermissionEvent("Bildirim_Izin").apply {
                    params[defaultName] = "izin_verdi"
                }
            }

            fun notEnabled(): NotificationPermissionEvent {
                return NotificationPermissionEvent("Bildirim_Izin").apply {
                    params[defaultName] = "izin_vermedi"
                }
            }
        }

    }

}
