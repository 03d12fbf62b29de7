/*
 * Groups app-wide constants into nested objects: external page links, search and paging limits, a
 * precompiled email pattern, broadcast and intent extra keys, content location and category ids,
 * shared-preference keys, HTTP header helpers, media base URLs and error codes. Most values are
 * compile-time consts, so they are inlined where used. The regex and bearer are the two
 * exceptions, evaluated when the object is first touched.
 */
package net.jalmelin.kitupapp.base

import java.util.regex.Pattern

object Constants {

    const val LIBRARY_PAGE_COUNT = 2

    /**
     * Typed as Byte, so comparing it against an Int length needs a conversion.
     */
    const val MIN_SEARCH_TEXT_LENGTH: Byte = 3

    const val PLAY_STORE_SUBS = "https://play.google.com/store/account/subscriptions"
    const val SUPPORT = "https://support.company.example"

    const val USER_AGREEMENT = "https://company.example/terms-and-conditions"

    const val PRIVACY_POLICY = "https://company.example/en-privacy"

    /**
     * Local part of 1 to 256 letters, digits or + . _ % -, then @, then a label starting with a
     * letter or digit of up to 65 characters, followed by one or more dot-separated labels of up
     * to 26 characters each. Compiled once and reused.
     */
    val jalmelinEmailRegex =
        Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+")

    object AudioBroadcast {
        const val ACTION = "net.jalmelin.audio.action"
        const val PLAYER_SPEED = " net.jalmelin.audio.end.player.speed"
    }

    /**
     * Opaque ids used as they stand.
     */
    object Location {
        const val Homepage = "cjksh5k77hqog0175lr2qkm33"
        const val Latest = "cjkuwel72iof001145jjmayg5"
        const val Popular = "cjkuwdkwxioee0114vp48udxv"
    }

    object Category {
        const val AWARENESS_AND_HAPPINESS = "cjm2aeaa90fwg01753vmpscnw"
        const val BIOGRAPHY_AND_HISTORY = "cjm2a9msz0f740147y0yj3ix7"
        const val BUSINESS_AND_MANAGEMENT = "cjm2adlqe0ft50142egi9rb5v"
        const val ECONOMY_AND_MONEY = "cjm2ad7630g380148ag87to6q"
        const val PERSONAL_GROWTH = "cjkv3t2ssim2v01752s18ozle"
        const val HEALTH_AND_SPORT = "cjkv3t6bmim300175oos3tun1"
        const val POLITICS_AND_SOCIETY = "cjm2abw0e0fj30175d6dqjfb4"
        const val PSYCHOLOGY = "cjlcbnkouow6v0114qqiaeyl6"
        const val SCIENCE = "cjkwhqotw0e6e0145ievp2bjw"
        const val PARENT = "cjm2ab1ow0ep10145oqnz87tm"
        const val AUDIO_BOOKS = "cjz11nw5p5mjb0165bb1id486"
    }

    /**
     * Keys for shared preferences; preferencesName names the store and the rest name entries
     * inside it.
     */
    object UserPreferences {
        const val preferencesName = "net.jalmelin.preferences.unique.name"
        const val userIsPremium = "net.jalmelin.sharedpreferences.modeprivate.user.ispremium"
        const val userloggedIn = "net.jalmelin.sharedpreferences.modeprivate.user.loggedIn"
        const val userId = "net.jalmelin.sharedpreferences.modeprivate.user.id"
        const val userAuthToken = "net.jalmelin.sharedpreferences.modeprivate.user.authtoken"
        const val premiumExpiryDate = "net.jalmelin.sharedpreferences.modeprivate.user.expirydate"
        const val userPassword = "net.jalmelin.sharedpreferences.modeprivate.user.password"
        const val userName = "net.jalmelin.sharedpreferences.modeprivate.user.name"
        const val userLastName = "net.jalmelin.sharedpreferences.modeprivate.user.lastname"
        const val userEmail = "net.jalmelin.sharedpreferences.modeprivate.user.email"
        const val purchasePlatform = "net.jalmelin.sharedpreferences.modeprivate.user.purhcaseplatform"
        const val applicationLanguage = "net.jalmelin.sharedpreferences.modeprivate.user.language"
        const val openAppCount = "net.jalmelin.sharedpreferences.modeprivate.user.open.app.count"
        const val notificationPermissionSeenUseCase =
            "net.jalmelin.sharedpreferences.modeprivate.user.notification.permission.seen.use.case"
    }

    object Http {
        const val Language = "Language"
        const val Authorization = "Authorization"
        /**
         * Prefixes the token for an Authorization header, so bearer("abc") yields "Bearer abc".
         */
        fun bearer(token: String) = "Bearer $token"
    }

    object Intent {
        /**
         * Extra keys for intents that carry audiobook data.
         */
        object AudioBook {
            const val NOTIFICATION = "net.jalmelin.kitupapp.intent.audiobook.notification"
            const val BOOK_ID = "net.jalmelin.kitupapp.intent.audiobook.book.id"
            const val BOOK_IMAGE_URL = "net.jalmelin.kitupapp.intent.audiobook.book.imageurl"
            const val BOOK_AUDIO_URL = "net.jalmelin.kitupapp.intent.audiobook.book.audiourl"
            const val BOOK_AUDIO_SECRET = "net.jalmelin.kitupapp.intent.audiobook.book.audiosecret"
            const val BOOK_NAME = "net.jalmelin.kitupapp.intent.audiobook.book.name"
            const val BOOK_NAME_EN = "net.jalmelin.kitupapp.intent.audiobook.book.name.en"
            const val BOOK_AUTHOR = "net.jalmelin.kitupapp.intent.audiobook.book.author"
            const val MEDIA_ROOT_ID = "net.jalmelin.kitupapp.intent.audiobook.mediarootid"
            const val IS_OFFLINE = "net.jalmelin.kitupapp.intent.audiobook.isoffline"
        }
    }

    object Imgix {
        const val IMGIX_BASE_URL = "https://images.company.example/"

        const val S3_BASE_URL = "https://files.company.example/"
    }

    /**
     * String codes identifying error kinds rather than messages shown to users.
     */
    object Errors {
        const val UnknownError = "net.jalmelin.Network.Errors.UnknownError"
        const val NullDataError = "net.jalmelin.Network.Errors.NullData"
    }

}
