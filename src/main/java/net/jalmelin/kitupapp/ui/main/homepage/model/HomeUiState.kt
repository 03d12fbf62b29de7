/*
 * Holds the home screen's state: flags for loading and error, the sections and whether a
 * subscription is active. The onError, onSuccess and onLoading helpers each return the same state,
 * so calls can be chained.
 */
package net.jalmelin.kitupapp.ui.main.homepage.model

data class HomeUiState(
    val isLoading: Boolean,
    val isError: Boolean,
    val sections: List<HomeUiSection>,
    val hasActiveSub: Boolean,
) {
    /**
     * With hasActiveSub true, the list [Free, Showcase, PremiumBanner] becomes [Showcase]. Without
     * a subscription, sections are passed through unchanged.
     */
    val filteredSections
        get() = if (hasActiveSub) sections.filterNot { it.isFreeOnly } else sections

    /**
     * True only when neither flag is set, so initial() never counts as success.
     */
    fun isSuccess() = !isError && !isLoading

    /**
     * Being inline, the block may return from the calling function.
     */
    inline fun onError(block: () -> Unit): HomeUiState {
        if (isError) block()
        return this
    }

    inline fun onSuccess(block: (HomeUiState) -> Unit): HomeUiState {
        if (isSuccess()) block(this)
        return this
    }

    inline fun onLoading(block: () -> Unit): HomeUiState {
        if (isLoading) block()
        return this
    }

    companion object {
        fun initial() = HomeUiState(
            isError = false,
            isLoading = true,
            sections = emptyList(),
            hasActiveSub = false,
        )

        fun error() = HomeUiState(
            isError = true,
            isLoading = false,
            sections = emptyList(),
            hasActiveSub = false,
        )
    }
}
