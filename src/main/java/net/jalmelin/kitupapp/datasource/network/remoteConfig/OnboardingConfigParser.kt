/*
 * Reads the onboarding JSON down through the Onboarding, android, localization and language levels
 * and returns that language's entries. A parse failure, or any level that is missing or not an
 * object, gives an empty list.
 */
package net.jalmelin.kitupapp.datasource.network.remoteConfig

import com.google.gson.Gson
import net.jalmelin.kitupapp.utils.convertToJson

class OnboardingConfigParser {

    fun parse(onboardingDataJson: String, appLanguage: String): List<OnboardConfig> {
        val onboardingData = try {
            Gson().fromJson(onboardingDataJson, OnboardingData::class.java)
        } catch (e: Exception) {
            return emptyList()
        }

        val androidPlatform = onboardingData?.onboarding?.get("android") as? Map<*, *>
            ?: return emptyList()

        val localizationData = androidPlatform["localization"] as? Map<*, *>
            ?: return emptyList()

        val allItems = localizationData[appLanguage] as? Map<*, *>
            ?: return emptyList()

        // Values are parsed one by one, so a bad entry is dropped on its own; entries with every
        // field empty are filtered out too.
        return allItems.values.mapNotNull { item ->
            try {
                Gson().fromJson(convertToJson(item), OnboardConfig::class.java)
            } catch (e: Exception) {
                null
            }
        }.filter { !it.isEmpty() }
    }
}
