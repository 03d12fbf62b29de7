/*
 * Holds a fixed set of language-name string constants and turns any of those names into a
 * lowercase two-part code such as "fr-ca". Each constant serves two roles: it is a public value
 * callers can pass around, and it is a case label in the lookup switch, so each name is spelled
 * only once. One shared instance is exposed through INSTANCE, and the private constructor stops
 * any other from being made. The lookup keeps no state, so calls may come in any order. A name
 * outside the set comes back unchanged instead of raising an error.
 */
package zenvabex.core.models;

import kotlin.jvm.internal.Intrinsics;

/**
 * Declared final so the constant set and the mapping cannot be changed by a subclass.
 */
public final class ZenvaBexLanguage {

    /**
     * Private, so the only instance is the one created for INSTANCE.
     */
    private ZenvaBexLanguage() {
    }

    /**
     * Name values are camel-cased with no spaces, and matching is exact and case-sensitive, so
     * "afrikaans" or "Afrikaans " with a trailing space misses and passes through unchanged.
     */
    public static final String AFRIKAANS = "Afrikaans";
    public static final String ALBANIAN = "Albanian";
    public static final String ARABIC = "Arabic";
    /**
     * A regional variant joins the base language name and the region, as in "ArabicAlgeria", and
     * gets its own code distinct from the plain "Arabic" entry.
     */
    public static final String ARABIC_ALGERIA = "ArabicAlgeria";
    public static final String ARABIC_BAHRAIN = "ArabicBahrain";
    public static final String ARABIC_EGYPT = "ArabicEgypt";
    public static final String ARABIC_IRAQ = "ArabicIraq";
    public static final String ARABIC_JORDAN = "ArabicJordan";
    public static final String ARABIC_KUWAIT = "ArabicKuwait";
    public static final String ARABIC_LEBANON = "ArabicLebanon";
    public static final String ARABIC_LIBYA = "ArabicLibya";
    public static final String ARABIC_MOROCCO = "ArabicMorocco";
    public static final String ARABIC_OMAN = "ArabicOman";
    public static final String ARABIC_QATAR = "ArabicQatar";
    public static final String ARABIC_SAUDI_ARABIA = "ArabicSaudiArabia";
    public static final String ARABIC_SYRIA = "ArabicSyria";
    public static final String ARABIC_TUNISIA = "ArabicTunisia";
    public static final String ARABIC_UAE = "ArabicUAE";
    public static final String ARABIC_YEMEN = "ArabicYemen";
    public static final String BASQUE = "Basque";
    public static final String BELARUSIAN = "Belarusian";
    public static final String BULGARIAN = "Bulgarian";
    public static final String CATALAN = "Catalan";
    /**
     * The plain name and its four regional forms map to five different codes, so a caller picking
     * "Chinese" gets the generic code, not any regional one.
     */
    public static final String CHINESE = "Chinese";
    public static final String CHINESE_HONG_KONG = "ChineseHongKong";
    public static final String CHINESE_PRC = "ChinesePRC";
    public static final String CHINESE_SINGAPORE = "ChineseSingapore";
    public static final String CHINESE_TAIWAN = "ChineseTaiwan";
    public static final String CROATIAN = "Croatian";
    public static final String CZECH = "Czech";
    public static final String DANISH = "Danish";
    public static final String DUTCH = "Dutch";
    public static final String DUTCH_BELGIUM = "DutchBelgium";
    public static final String ENGLISH = "English";
    public static final String ENGLISH_AUSTRALIA = "EnglishAustralia";
    public static final String ENGLISH_BELIZE = "EnglishBelize";
    public static final String ENGLISH_CANADA = "EnglishCanada";
    public static final String ENGLISH_IRELAND = "EnglishIreland";
    public static final String ENGLISH_JAMAICA = "EnglishJamaica";
    public static final String ENGLISH_NEW_ZEALAND = "EnglishNewZealand";
    public static final String ENGLISH_SOUTH_AFRICA = "EnglishSouthAfrica";
    public static final String ENGLISH_TRINIDAD = "EnglishTrinidad";
    public static final String ENGLISH_UNITED_KINGDOM = "EnglishUnitedKingdom";
    public static final String ENGLISH_UNITED_STATES = "EnglishUnitedStates";
    public static final String ESTONIAN = "Estonian";
    public static final String FAEROESE = "Faeroese";
    public static final String FARSI = "Farsi";
    public static final String FINNISH = "Finnish";
    public static final String FRENCH = "French";
    public static final String FRENCH_BELGIUM = "FrenchBelgium";
    public static final String FRENCH_CANADA = "FrenchCanada";
    public static final String FRENCH_LUXEMBOURG = "FrenchLuxembourg";
    public static final String FRENCH_SWITZERLAND = "FrenchSwitzerland";
    public static final String GAELIC_SCOTLAND = "GaelicScotland";
    public static final String GERMAN = "German";
    public static final String GERMAN_AUSTRIA = "GermanAustria";
    public static final String GERMAN_LIECHTENSTEIN = "GermanLiechtenstein";
    public static final String GERMAN_LUXEMBOURG = "GermanLuxembourg";
    public static final String GERMAN_SWITZERLAND = "GermanSwitzerland";
    public static final String GREEK = "Greek";
    public static final String HEBREW = "Hebrew";
    public static final String HINDI = "Hindi";
    public static final String HUNGARIAN = "Hungarian";
    public static final String ICELANDIC = "Icelandic";
    public static final String INDONESIAN = "Indonesian";
    public static final String IRISH = "Irish";
    public static final String ITALIAN = "Italian";
    public static final String ITALIAN_SWITZERLAND = "ItalianSwitzerland";
    public static final String JAPANESE = "Japanese";
    public static final String KOREAN = "Korean";
    public static final String KURDISH = "Kurdish";
    public static final String LATVIAN = "Latvian";
    public static final String LITHUANIAN = "Lithuanian";
    public static final String MACEDONIAN_FYROM = "MacedonianFYROM";
    public static final String MALAYALAM = "Malayalam";
    public static final String MALAYSIAN = "Malaysian";
    public static final String MALTESE = "Maltese";
    public static final String NORWEGIAN = "Norwegian";
    /**
     * This value holds one non-ASCII character written as a Unicode escape. A caller must pass
     * that exact character: "NorwegianBokmal" with a plain letter, or a decomposed form with a
     * separate combining mark, fails String equality and comes back unchanged.
     */
    public static final String NORWEGIAN_BOKMAL = "NorwegianBokm\u00e5l";
    public static final String NORWEGIAN_NYNORSK = "NorwegianNynorsk";
    public static final String POLISH = "Polish";
    /**
     * Portuguese exists only in two regional forms, so the bare name "Portuguese" has no case and
     * is returned as is.
     */
    public static final String PORTUGUESE_BRAZIL = "PortugueseBrazil";
    public static final String PORTUGUESE_PORTUGAL = "PortuguesePortugal";
    public static final String PUNJABI = "Punjabi";
    public static final String RHAETO_ROMANIC = "RhaetoRomanic";
    public static final String ROMANIAN = "Romanian";
    public static final String ROMANIAN_REPUBLIC_OF_MOLDOVA = "RomanianRepublicOfMoldova";
    public static final String RUSSIAN = "Russian";
    public static final String RUSSIAN_REPUBLIC_OF_MOLDOVA = "RussianRepublicOfMoldova";
    public static final String SERBIAN = "Serbian";
    public static final String SLOVAK = "Slovak";
    public static final String SLOVENIAN = "Slovenian";
    public static final String SORBIAN = "Sorbian";
    public static final String SPANISH = "Spanish";
    public static final String SPANISH_ARGENTINA = "SpanishArgentina";
    public static final String SPANISH_BOLIVIA = "SpanishBolivia";
    public static final String SPANISH_CHILE = "SpanishChile";
    public static final String SPANISH_COLOMBIA = "SpanishColombia";
    public static final String SPANISH_COSTA_RICA = "SpanishCostaRica";
    public static final String SPANISH_DOMINICAN_REPUBLIC = "SpanishDominicanRepublic";
    public static final String SPANISH_ECUADOR = "SpanishEcuador";
    public static final String SPANISH_EL_SALVADOR = "SpanishElSalvador";
    public static final String SPANISH_GUATEMALA = "SpanishGuatemala";
    public static final String SPANISH_HONDURAS = "SpanishHonduras";
    public static final String SPANISH_MEXICO = "SpanishMexico";
    public static final String SPANISH_NICARAGUA = "SpanishNicaragua";
    public static final String SPANISH_PANAMA = "SpanishPanama";
    public static final String SPANISH_PARAGUAY = "SpanishParaguay";
    public static final String SPANISH_PERU = "SpanishPeru";
    public static final String SPANISH_PUERTO_RICO = "SpanishPuertoRico";
    public static final String SPANISH_URUGUAY = "SpanishUruguay";
    public static final String SPANISH_VENEZUELA = "SpanishVenezuela";
    public static final String SWEDISH = "Swedish";
    public static final String SWEDISH_FINLAND = "SwedishFinland";
    public static final String THAI = "Thai";
    public static final String TSONGA = "Tsonga";
    public static final String TSWANA = "Tswana";
    public static final String TURKISH = "Turkish";
    public static final String UKRAINIAN = "Ukrainian";
    public static final String URDU = "Urdu";
    public static final String VENDA = "Venda";
    public static final String VIETNAMESE = "Vietnamese";
    public static final String WELSH = "Welsh";
    public static final String XHOSA = "Xhosa";
    public static final String YIDDISH = "Yiddish";
    public static final String ZULU = "Zulu";

    /**
     * Created eagerly when the class initialises. The String fields are compile-time constants, so
     * the compiler inlines them at each use site, and reading them neither loads this class nor
     * reflects a changed value until callers are recompiled.
     */
    public static final ZenvaBexLanguage INSTANCE = new ZenvaBexLanguage();

    // Maps a language name to its code; unknown names are returned unchanged.
    public final String getLanguageCodeByName(final String value) {
        // Fails fast with an exception naming the parameter "value" when null is passed, before
        // the switch is reached.
        Intrinsics.checkNotNullParameter(value, "value");
        // A String switch compares the hash code first and then uses equals, so the match is
        // exact. Its labels must be compile-time constants, which is why every name is a static
        // final field with a literal initialiser. Two constants sharing one string would be a
        // duplicate label and would not compile, which keeps every name unique.
        switch (value) {
            case AFRIKAANS:
                // A base language with no region repeats its language part on both sides, so
                // "Afrikaans" gives "af-af".
                return "af-af";
            case ALBANIAN:
                return "sq-sq";
            case ARABIC:
                return "ar-ar";
            case ARABIC_ALGERIA:
                // A regional name pairs the language part with a region part, so "ArabicAlgeria"
                // gives "ar-dz" while plain "Arabic" gives "ar-ar".
                return "ar-dz";
            case ARABIC_BAHRAIN:
                return "ar-bh";
            case ARABIC_EGYPT:
                return "ar-eg";
            case ARABIC_IRAQ:
                return "ar-iq";
            case ARABIC_JORDAN:
                return "ar-jo";
            case ARABIC_KUWAIT:
                return "ar-kw";
            case ARABIC_LEBANON:
                return "ar-lb";
            case ARABIC_LIBYA:
                return "ar-ly";
            case ARABIC_MOROCCO:
                return "ar-ma";
            case ARABIC_OMAN:
                return "ar-om";
            case ARABIC_QATAR:
                return "ar-qa";
            case ARABIC_SAUDI_ARABIA:
                return "ar-sa";
            case ARABIC_SYRIA:
                return "ar-sy";
            case ARABIC_TUNISIA:
                return "ar-tn";
            case ARABIC_UAE:
                return "ar-ae";
            case ARABIC_YEMEN:
                return "ar-ye";
            case BASQUE:
                return "eu-eu";
            case BELARUSIAN:
                return "be-be";
            case BULGARIAN:
                return "bg-bg";
            case CATALAN:
                return "ca-ca";
            case CHINESE:
                // "Chinese" gives "zh-zh", but "ChinesePRC" just below gives "zh-cn". The region
                // part of a regional code is not always a spelling of the constant's name.
                return "zh-zh";
            case CHINESE_HONG_KONG:
                return "zh-hk";
            case CHINESE_PRC:
                return "zh-cn";
            case CHINESE_SINGAPORE:
                return "zh-sg";
            case CHINESE_TAIWAN:
                return "zh-tw";
            case CROATIAN:
                return "hr-hr";
            case CZECH:
                return "cs-cs";
            case DANISH:
                return "da-da";
            case DUTCH:
                // For plain Dutch the doubled form is "nl-nl". A regional code such as "nl-be"
                // differs only in its second part, so a caller that splits on the hyphen always
                // gets "nl" as the language.
                return "nl-nl";
            case DUTCH_BELGIUM:
                return "nl-be";
            case ENGLISH:
                // Plain English gives "en-en". Ten regional English names follow, each with its
                // own second part, such as "EnglishUnitedKingdom" giving "en-gb".
                return "en-en";
            case ENGLISH_AUSTRALIA:
                return "en-au";
            case ENGLISH_BELIZE:
                return "en-bz";
            case ENGLISH_CANADA:
                return "en-ca";
            case ENGLISH_IRELAND:
                return "en-ie";
            case ENGLISH_JAMAICA:
                return "en-jm";
            case ENGLISH_NEW_ZEALAND:
                return "en-nz";
            case ENGLISH_SOUTH_AFRICA:
                return "en-za";
            case ENGLISH_TRINIDAD:
                return "en-tt";
            case ENGLISH_UNITED_KINGDOM:
                return "en-gb";
            case ENGLISH_UNITED_STATES:
                return "en-us";
            case ESTONIAN:
                return "et-et";
            case FAEROESE:
                return "fo-fo";
            case FARSI:
                return "fa-fa";
            case FINNISH:
                return "fi-fi";
            case FRENCH:
                return "fr-fr";
            case FRENCH_BELGIUM:
                return "fr-be";
            case FRENCH_CANADA:
                return "fr-ca";
            case FRENCH_LUXEMBOURG:
                return "fr-lu";
            case FRENCH_SWITZERLAND:
                return "fr-ch";
            case GAELIC_SCOTLAND:
                return "gd-gd";
            case GERMAN:
                // German follows the same pattern: "German" gives "de-de" and "GermanSwitzerland"
                // gives "de-ch".
                return "de-de";
            case GERMAN_AUSTRIA:
                return "de-at";
            case GERMAN_LIECHTENSTEIN:
                return "de-li";
            case GERMAN_LUXEMBOURG:
                return "de-lu";
            case GERMAN_SWITZERLAND:
                return "de-ch";
            case GREEK:
                return "el-el";
            case HEBREW:
                return "he-he";
            case HINDI:
                return "hi-hi";
            case HUNGARIAN:
                return "hu-hu";
            case ICELANDIC:
                return "is-is";
            case INDONESIAN:
                return "id-id";
            case IRISH:
                return "ga-ga";
            case ITALIAN:
                return "it-it";
            case ITALIAN_SWITZERLAND:
                // The Switzerland region part "ch" is shared by the French, German and Italian
                // variants, so only the first part tells these three codes apart.
                return "it-ch";
            case JAPANESE:
                return "ja-ja";
            case KOREAN:
                return "ko-ko";
            case KURDISH:
                return "ku-ku";
            case LATVIAN:
                return "lv-lv";
            case LITHUANIAN:
                return "lt-lt";
            case MACEDONIAN_FYROM:
                // The constant's value carries an extra suffix, but the code uses only the
                // language part, so "MacedonianFYROM" gives "mk-mk".
                return "mk-mk";
            case MALAYALAM:
                return "ml-ml";
            case MALAYSIAN:
                return "ms-ms";
            case MALTESE:
                return "mt-mt";
            case NORWEGIAN:
                // The three Norwegian names give three distinct first parts, "no", "nb" and "nn",
                // unlike the other language groups, whose regional forms share one first part.
                return "no-no";
            case NORWEGIAN_BOKMAL:
                return "nb-nb";
            case NORWEGIAN_NYNORSK:
                return "nn-nn";
            case POLISH:
                return "pl-pl";
            case PORTUGUESE_BRAZIL:
                // "PortugueseBrazil" gives "pt-br" and "PortuguesePortugal" gives "pt-pt". Neither
                // has a plain counterpart among the constants.
                return "pt-br";
            case PORTUGUESE_PORTUGAL:
                return "pt-pt";
            case PUNJABI:
                return "pa-pa";
            case RHAETO_ROMANIC:
                return "rm-rm";
            case ROMANIAN:
                return "ro-ro";
            case ROMANIAN_REPUBLIC_OF_MOLDOVA:
                // Romanian and Russian each have a Moldova variant, and both use "md" as the
                // region part, giving "ro-md" and "ru-md".
                return "ro-md";
            case RUSSIAN:
                return "ru-ru";
            case RUSSIAN_REPUBLIC_OF_MOLDOVA:
                return "ru-md";
            case SERBIAN:
                return "sr-sr";
            case SLOVAK:
                return "sk-sk";
            case SLOVENIAN:
                return "sl-sl";
            case SORBIAN:
                return "sb-sb";
            case SPANISH:
                // Spanish has the most regional entries. Plain "Spanish" gives "es-es", and each
                // country variant keeps "es" with its own region part, such as "SpanishMexico"
                // giving "es-mx".
                return "es-es";
            case SPANISH_ARGENTINA:
                return "es-ar";
            case SPANISH_BOLIVIA:
                return "es-bo";
            case SPANISH_CHILE:
                return "es-cl";
            case SPANISH_COLOMBIA:
                return "es-co";
            case SPANISH_COSTA_RICA:
                return "es-cr";
            case SPANISH_DOMINICAN_REPUBLIC:
                return "es-do";
            case SPANISH_ECUADOR:
                return "es-ec";
            case SPANISH_EL_SALVADOR:
                return "es-sv";
            case SPANISH_GUATEMALA:
                return "es-gt";
            case SPANISH_HONDURAS:
                return "es-hn";
            case SPANISH_MEXICO:
                return "es-mx";
            case SPANISH_NICARAGUA:
                return "es-ni";
            case SPANISH_PANAMA:
                return "es-pa";
            case SPANISH_PARAGUAY:
                return "es-py";
            case SPANISH_PERU:
                return "es-pe";
            case SPANISH_PUERTO_RICO:
                return "es-pr";
            case SPANISH_URUGUAY:
                return "es-uy";
            case SPANISH_VENEZUELA:
                return "es-ve";
            case SWEDISH:
                return "sv-sv";
            case SWEDISH_FINLAND:
                // "SwedishFinland" gives "sv-fi", which pairs a Swedish language part with a
                // Finnish region part. The region part alone does not tell which language a code
                // is for.
                return "sv-fi";
            case THAI:
                return "th-th";
            case TSONGA:
                return "ts-ts";
            case TSWANA:
                return "tn-tn";
            case TURKISH:
                return "tr-tr";
            case UKRAINIAN:
                return "uk-uk";
            case URDU:
                return "ur-ur";
            case VENDA:
                return "ve-ve";
            case VIETNAMESE:
                return "vi-vi";
            case WELSH:
                return "cy-cy";
            case XHOSA:
                return "xh-xh";
            case YIDDISH:
                return "ji-ji";
            case ZULU:
                // This is the last case. Every case returns directly, so no label falls through
                // into the next one.
                return "zu-zu";
        }

        // Reached for any value that matched no case, including the empty string and names with
        // other casing, such as "english", which comes back as "english". Because a miss returns
        // the input itself, a caller cannot tell a miss by looking for null. It must check whether
        // the result still equals the name, or whether it has the two-part hyphen shape.
        return value;
    }
}
