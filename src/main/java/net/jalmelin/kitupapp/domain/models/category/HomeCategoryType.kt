/*
 * Fixed set of thirteen categories, each pairing an id string with a string resource used as its
 * title. Every kind is a singleton data object under a sealed class, so a when over the type can
 * be exhaustive without an else branch. withId turns a raw id back into its object, and
 * defaultListing gives an ordered list of ids for nine of the thirteen kinds.
 */
package net.jalmelin.kitupapp.domain.models.category

import androidx.annotation.StringRes
import net.jalmelin.kitupapp.R

/**
 * The id should be unique across subclasses, since withId picks the first branch whose id equals
 * the input. stringRes holds an Android string resource id, which the annotation lets lint check.
 */
sealed class HomeCategoryType(val id: String, @StringRes val stringRes: Int) {

    data object Latest : HomeCategoryType(
        id = "cjkuwel72iof001145jjmayg5",
        stringRes = R.string.homepage_fragment_lastly_added_title_text,
    )

    data object Popular : HomeCategoryType(
        id = "cjkuwdkwxioee0114vp48udxv",
        stringRes = R.string.homepage_fragment_popular_title_text,
    )

    data object Audible : HomeCategoryType(
        id = "cjz11nw5p5mjb0165bb1id486",
        stringRes = R.string.homepage_fragment_audio_book_title_text,
    )

    data object Parent : HomeCategoryType(
        id = "cjm2ab1ow0ep10145oqnz87tm",
        stringRes = R.string.homepage_fragment_parent_title_text,
    )

    data object PersonalGrowth : HomeCategoryType(
        id = "cjkv3t2ssim2v01752s18ozle",
        stringRes = R.string.homepage_fragment_personal_growth_title_text,
    )

    data object BusinessAndManagement : HomeCategoryType(
        id = "cjm2adlqe0ft50142egi9rb5v",
        stringRes = R.string.homepage_fragment_business_and_management_title_text,
    )

    data object EconomyAndMoney : HomeCategoryType(
        id = "cjm2ad7630g380148ag87to6q",
        stringRes = R.string.homepage_fragment_economy_title_text,
    )

    data object Psychology : HomeCategoryType(
        id = "cjlcbnkouow6v0114qqiaeyl6",
        stringRes = R.string.homepage_fragment_psychology_title_text,
    )

    data object BiographyAndHistory : HomeCategoryType(
        id = "cjm2a9msz0f740147y0yj3ix7",
        stringRes = R.string.homepage_fragment_biography_and_history_title_text,
    )

    data object PoliticsAndSociety : HomeCategoryType(
        id = "cjm2abw0e0fj30175d6dqjfb4",
        stringRes = R.string.homepage_fragment_politics_and_society_title_text,
    )

    data object HealthAndSport : HomeCategoryType(
        id = "cjkv3t6bmim300175oos3tun1",
        stringRes = R.string.homepage_fragment_health_and_spors_title_text,
    )

    data object AwarenessAndHappiness : HomeCategoryType(
        id = "cjm2aeaa90fwg01753vmpscnw",
        stringRes = R.string.homepage_fragment_hapiness_title_text,
    )

    data object Science : HomeCategoryType(
        id = "cjkwhqotw0e6e0145ievp2bjw",
        stringRes = R.string.homepage_fragment_science_title_text,
    )

    companion object {
        // Holds ids rather than objects, in display order. PoliticsAndSociety, HealthAndSport,
        // AwarenessAndHappiness and Science are left out but still resolve through withId.
        val defaultListing = listOf(
            Popular.id,
            Latest.id,
            Audible.id,
            PersonalGrowth.id,
            BusinessAndManagement.id,
            EconomyAndMoney.id,
            Psychology.id,
            BiographyAndHistory.id,
            Parent.id,
        )

        // Matches by exact string equality against each object's id. An unknown id, or one
        // differing only in case, yields null, which callers must handle. A new subclass needs its
        // own branch here, because the else branch would otherwise quietly return null for it.
        fun withId(id: String): HomeCategoryType? = when (id) {
            Latest.id -> Latest
            Popular.id -> Popular
            Audible.id -> Audible
            BiographyAndHistory.id -> BiographyAndHistory
            BusinessAndManagement.id -> BusinessAndManagement
            EconomyAndMoney.id -> EconomyAndMoney
            Parent.id -> Parent
            PersonalGrowth.id -> PersonalGrowth
            Psychology.id -> Psychology
            PoliticsAndSociety.id -> PoliticsAndSociety
            Science.id -> Science
            HealthAndSport.id -> HealthAndSport
            AwarenessAndHappiness.id -> AwarenessAndHappiness
            else -> null
        }
    }

    /**
     * A type check on a data object amounts to an identity test, since each object has exactly one
     * instance.
     */
    val isPopular: Boolean
        get() = this is Popular

    val isLatest: Boolean
        get() = this is Latest
}
