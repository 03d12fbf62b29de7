package net.jalmelin.kitupapp.domain.premium

import java.io.Serializable

/**
 * Represents the entry point (action) and, optionally, the related **contra action** for the paywall flow.
 *
 * `ActionKey` tracks both the main action (such as launching the app or viewing a book) and an associated
 * contra action.
 *
 * @property key The unique string identifier for the action.
 * @property contra The optional related contra action.
 *
 * ## Example Usage
 * ```kotlin
 * val actionKey = ActionKey.LaunchApp
 * // Or with a custom action and contra:
 * val customKey = ActionKey.Custom("openSignup", contra = ActionKey.Contra.Custom("skip"))
 * ```
 *
 * @see PaywallArgs
 * @see PaywallConfig
 */
sealed class ActionKey(val key: String, val contra: ActionKey? = null) : Serializable {

    /**
     * `true` if this is a contra action; otherwise `false`.
     */
    val isContra: Boolean
        get() = this is Contra

    /**
     * Launching the app.
     */
    data object LaunchApp : ActionKey("LaunchApp", null)

    /**
     * Main page book.
     */
    data object MainPageBook : ActionKey("MainPageBook", null)

    /**
     * The key defaults contra to null, the same as the entries that pass null explicitly.
     */
    data object AfterQuiz: ActionKey("AfterQuiz")

    /**
     * The wire key is spelled "SpecialOfferButon", so from() only matches that exact string;
     * changing it alters which backend value resolves here.
     */
    data object SpecialOfferButton : ActionKey("SpecialOfferButon")

    /**
     * Settings page.
     */
    data object SettingsPage : ActionKey("SettingsPage", null)

    /**
     * `Book detail` page.
     */
    data object BookDetail : ActionKey("BookDetail", null)

    /**
     * `Library` page.
     */
    data object LibraryBook : ActionKey("LibraryBook", null)

    /**
     * `Paywall1` page.
     */
    data object Paywall1 : ActionKey("Paywall1", null)

    /**
     * `Paywall1AllProduct` page.
     */
    data object Paywall1AllProduct : ActionKey("Paywall1AllProduct", null)

    /**
     * A custom action key, used for keys that match no predefined action.
     *
     * @property key The backend key for the action.
     * @property contra An optional associated contra action.
     */
    class Custom(key: String, contra: ActionKey? = null) : ActionKey(key, contra) {
        companion object {
            /**
             * Creates a `Custom` action from an existing [ActionKey] and a [Contra].
             */
            fun from(key: ActionKey, contra: Contra): Custom {
                // Only the key string is copied, so any contra already on the given action is
                // replaced by the new one.
                return Custom(key.key, contra)
            }

            /**
             * Creates a `Custom` action from an existing [ActionKey] and a contra key string.
             */
            fun from(key: ActionKey, contraKey: String): Custom {
                // The contra string goes through Contra.from, so known contra keys become their
                // singletons and others become Contra.Custom.
                return Custom(key.key, Contra.from(contraKey))
            }
        }

        override fun toString(): String {
            return "Custom(key='$key', contra=$contra)"
        }
    }

    /**
     * Represents a contra action for a given [ActionKey].
     */
    sealed class Contra(key: String) : ActionKey(key) {


        companion object {
            /**
             * Creates a [Contra] instance from a backend key string.
             *
             * @param key The backend key.
             * @return The corresponding [Contra] instance.
             */
            fun from(key: String): Contra {
                // Unknown keys, including an empty string, yield a new Contra.Custom rather than
                // failing, so callers never get null.
                when (key) {
                    LaunchAppContra.key -> {
                        return LaunchAppContra
                    }

                    BookDetailContra.key -> return BookDetailContra
                    MainPageBookContra.key -> return MainPageBookContra
                    AfterQuizContra.key -> return AfterQuizContra
                    else -> {
                        return Custom(key)
                    }

                }
            }
        }

        data object LaunchAppContra : Contra("LaunchAppContra")

        data object BookDetailContra : Contra("BookDetailContra")
        data object MainPageBookContra : Contra("MainPageBookContra")

        data object AfterQuizContra : Contra("AfterQuizContra")


        /**
         * Like ActionKey.Custom, this has no equals, so instances match only by identity or by
         * comparing key.
         */
        class Custom(key: String) : Contra(key)

        /**
         * Every Contra, singletons included, prints in this one form, so logs show only the key,
         * not the subtype.
         */
        override fun toString(): String {
            return "Contra(key='$key')"
        }
    }

    companion object {
        /**
         * Parses a backend action key string into its corresponding [ActionKey] instance.
         *
         * If the key is recognized, the appropriate [ActionKey] singleton is returned.
         * Otherwise, a `Custom` [ActionKey] is created with the provided key.
         *
         * @param key The backend string representation of the action key.
         * @return The resolved or custom [ActionKey].
         */
        fun from(key: String): ActionKey {
            // Each branch compares the exact, case-sensitive key; any string not listed falls to
            // Custom, so a new singleton must also be added here or it will parse as Custom.
            when (key) {
                AfterQuiz.key -> {
                    return AfterQuiz
                }

                // Contra keys are resolved here too, so from() can return a Contra; check isContra
                // when only a main action is expected.
                Contra.AfterQuizContra.key -> {
                    return Contra.AfterQuizContra
                }
                LaunchApp.key -> {
                    return LaunchApp
                }

                Contra.LaunchAppContra.key -> {
                    return Contra.LaunchAppContra
                }

                BookDetail.key -> {
                    return BookDetail
                }

                Contra.BookDetailContra.key -> {
                    return Contra.BookDetailContra
                }

                SpecialOfferButton.key -> {
                    return SpecialOfferButton
                }

                MainPageBook.key -> {
                    return MainPageBook
                }

                Contra.MainPageBookContra.key -> {
                    return Contra.MainPageBookContra
                }
                SettingsPage.key -> {
                    return SettingsPage
                }

                LibraryBook.key -> {
                    return LibraryBook
                }

                Paywall1AllProduct.key -> {
                    return Paywall1AllProduct
                }

                Paywall1.key -> {
                    return Paywall1
                }


                else -> {
                    // Custom is a plain class without equals, so two parses of the same unknown
                    // key are not equal; compare by key instead.
                    return Custom(key)
                }
            }
        }

        /**
         * Returns the default [ActionKey] for the paywall flow ([Paywall1]).
         */
        val default: ActionKey
            get() = Paywall1

    }
}
