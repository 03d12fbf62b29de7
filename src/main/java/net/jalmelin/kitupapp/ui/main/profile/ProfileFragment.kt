/*
 * Runs the profile screen. It shows the user's email and subscription status, opens legal, support
 * and feedback pages, and handles notification settings, language change, premium restore and
 * logout. Taps go to a ProfileViewModel, and three of its flows (user info, logout state and app
 * language) are collected while the lifecycle is at least STARTED, updating views or navigating. A
 * language change goes through a bottom sheet: each appLanguage emission opens it, and its
 * fragment result comes back to onLanguageSelected, which restarts MainActivity under the new
 * locale. The notification switch only mirrors the system setting, and toggling it opens the
 * system settings.
 */
package net.jalmelin.kitupapp.ui.main.profile

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.zeugmasolutions.localehelper.LocaleAwareCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.jalmelin.kitupapp.R
import net.jalmelin.kitupapp.base.State
import net.jalmelin.kitupapp.base.onSuccess
import net.jalmelin.kitupapp.databinding.FragmentProfileBinding
import net.jalmelin.kitupapp.domain.models.app.AppLanguage
import net.jalmelin.kitupapp.domain.models.user.SubscriptionInfo
import net.jalmelin.kitupapp.domain.models.user.UserInfo
import net.jalmelin.kitupapp.domain.premium.ActionKey
import net.jalmelin.kitupapp.extentions.areNotificationsEnabled
import net.jalmelin.kitupapp.extentions.clearWholeBackStack
import net.jalmelin.kitupapp.extentions.isNotNull
import net.jalmelin.kitupapp.extentions.isNotNullOrEmptyOrBlank
import net.jalmelin.kitupapp.extentions.openActivity
import net.jalmelin.kitupapp.extentions.toBrowsableURI
import net.jalmelin.kitupapp.extentions.tryLaunchingUrl
import net.jalmelin.kitupapp.ui.authentication.AuthenticationActivity
import net.jalmelin.kitupapp.ui.main.Action
import net.jalmelin.kitupapp.ui.main.MainActivity
import net.jalmelin.kitupapp.ui.main.PurchasableContentEvents
import timber.log.Timber

@AndroidEntryPoint
class ProfileFragment :
    Hilt_ProfileFragment<FragmentProfileBinding>(R.layout.fragment_profile) {

    /**
     * Scoped to the nav_graph_profile back stack entry, not to this fragment, so its state lasts
     * as long as that graph stays on the back stack.
     */
    private val profileViewModel: ProfileViewModel by hiltNavGraphViewModels(R.id.nav_graph_profile)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so that the result is delivered when this fragment returns to at
        // least STARTED, which is when the fragment result API hands results over.
        setLanguageChangeListener()
    }

    private fun setLanguageChangeListener() {
        setFragmentResultListener("SELECTED_LANGUAGE_REQUEST_KEY") { _: String, bundle: Bundle ->
            val selectedLanguage = bundle.getSerializable("SELECTED_LANGUAGE_KEY") as? AppLanguage
            if (selectedLanguage != null) {
                Timber.e("Selected language: $selectedLanguage")
                onLanguageSelected(selectedLanguage)
            }
        }
    }

    private fun onLanguageSelected(appLanguage: AppLanguage) {
        lifecycleScope.launch {
            // The suspend call runs in lifecycleScope, so it is cancelled if the fragment is
            // destroyed first. The locale changes only when it returns true.
            if (profileViewModel.selectLanguage(appLanguage)) {
                (requireActivity() as LocaleAwareCompatActivity).updateLocale(
                    Locale(
                        appLanguage.languageCode,
                    ),
                )
                // Restarting MainActivity makes the screens inflate again under the new locale.
                // The cast above requires the host activity to be a LocaleAwareCompatActivity, or
                // it throws ClassCastException.
                requireActivity().openActivity(MainActivity::class.java) {
                    clearWholeBackStack()
                }
            }
        }
    }

    override fun initUI(view: View, savedInstanceState: Bundle?) {
        super.initUI(view, savedInstanceState)
        // The version label is a fixed literal, so it changes only when this line is edited.
        binding.textviewProfileAppVersion.text = "2.1.82"
        setNotificationSwitchIsChecked()
    }

    private fun setNotificationSwitchIsChecked() {
        // When the fragment is detached, nothing is synced.
        context?.let {
            // Detached so that syncing the state does not open the notification settings
            binding.switchNotifications.setOnCheckedChangeListener(null)
            binding.switchNotifications.isChecked = it.areNotificationsEnabled
            // Attached again so that later user taps open the settings screen.
            setNotificationSwitchCheckedChangeListener()
        }
    }

    override fun initListeners() {
        super.initListeners()
        binding.layoutProfilePrivacyPolicy.setOnClickListener {
            onPrivacyPolicyClicked()
        }
        binding.layoutProfileUserAgreement.setOnClickListener {
            onUserAgreementClicked()
        }
        binding.layoutProfileSupport.setOnClickListener {
            onSupportClicked()
        }
        binding.layoutProfileFeedback.setOnClickListener {
            onFeedBackClicked()
        }
        binding.layoutProfileLanguageSelect.setOnClickListener {
            onLanguageSelectionClicked()
        }
        binding.layoutProfileRestore.setOnClickListener {
            onRestorePremiumClicked()
        }
        // setNotificationSwitchIsChecked replaces this listener each time it resyncs, because a
        // switch holds one checked-change listener at a time.
        setNotificationSwitchCheckedChangeListener()
        binding.logoutButton.setOnClickListener {
            onLogoutButtonClicked()
        }
        binding.layoutProfileDeleteAccount.setOnClickListener { startDeleteAccountFlow() }
    }

    private fun startDeleteAccountFlow() = findNavController().navigate(
        ProfileFragmentDirections.actionProfileFragmentToDeleteAccountBottomSheet(),
    )

    private fun onRestorePremiumClicked() {
        profileViewModel.restorePremium()
    }

    private fun onPrivacyPolicyClicked() {
        profileViewModel.sendPrivacyPolicyClickAnalyticEvent()
        // Through context?, nothing opens when the fragment is detached. The analytic event is
        // sent in either case.
        context?.tryLaunchingUrl("https://app.example/en-privacy".toBrowsableURI())
    }

    private fun onUserAgreementClicked() {
        profileViewModel.sendPrivacyUserAgreementClickAnalyticEvent()
        context?.tryLaunchingUrl("https://app.example/terms-and-conditions".toBrowsableURI())
    }

    private fun onSupportClicked() {
        profileViewModel.sendSupportClickAnalyticEvent()
        context?.tryLaunchingUrl("https://support.app.example".toBrowsableURI())
    }

    private fun onFeedBackClicked() {
        profileViewModel.sendFeedBackClickAnalyticEvent()
        // The message/rfc822 type limits the chooser to email-capable apps. EXTRA_EMAIL must be a
        // String array, not a single String.
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.feedback_intent_email)))
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.feedback_intent_subject))
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.feedback_intent_text))
        intent.setType("message/rfc822")
        // createChooser shows the picker every time, even when a default email app is set.
        startActivity(Intent.createChooser(intent, getString(R.string.feedback_intent_app_selector_text)))
    }

    private fun onLanguageSelectionClicked() {
        profileViewModel.onLanguageSelectionClicked()
    }

    private fun launchSubPlatformRedirect(url: String) {
        context?.tryLaunchingUrl(url.toBrowsableURI())
    }

    private fun setNotificationSwitchCheckedChangeListener() {
        // Both parameters are ignored. Any change, on or off, opens the system notification
        // settings, where the permission is really changed.
        binding.switchNotifications.setOnCheckedChangeListener { _, _ ->
            onNotificationSwitchCheckedChangedTo()
        }
    }

    private fun onNotificationSwitchCheckedChangedTo() {
        val intent = Intent()
        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // EXTRA_APP_PACKAGE selects this app's page in settings. If context is null, the extra is
        // null.
        intent.putExtra(
            Settings.EXTRA_APP_PACKAGE,
            context?.packageName,
        )
        startActivity(intent)
    }

    private fun onLogoutButtonClicked() {
        profileViewModel.sendLogoutClickAnalyticEvent()
        // The outcome arrives through logoutState, which collectLogoutState observes.
        profileViewModel.logoutUser()
    }

    override fun observe() {
        super.observe()
        collectUserInformationState()
        collectLogoutState()
        collectAppLanguage()
    }

    private fun collectUserInformationState() = lifecycleScope.launch {
        // A new state cancels the handling of the previous one. Initial triggers the fetch, so no
        // request is made when the flow already holds a later state as collection restarts.
        profileViewModel.userInfoState.flowWithLifecycle(lifecycle).collectLatest { state ->
            if (state is State.Initial) {
                getUserInformation()
            }
            state.onSuccess {
                updateUIWithUserInfo(it)
            }
        }
    }

    private fun getUserInformation() {
        profileViewModel.getUserInformation()
    }

    private fun updateUIWithUserInfo(userInfo: UserInfo) {
        binding.textviewProfileEmail.text = userInfo.email
        updateSubInfoState(userInfo.subscriptionInfo)
    }

    private fun collectLogoutState() = lifecycleScope.launch {
        // Loading shows the progress dialog and any other state hides it. Success then opens the
        // authentication screen.
        profileViewModel.logoutState.flowWithLifecycle(lifecycle).collect { state ->
            val isLoading = state is State.Loading
            hideProgressBarIfNotLoading(isLoading)
            if (isLoading) {
                showLoadingProgressDialogIfPossible()
            }
            state.onSuccess {
                clearStackAndGoToAuthPage()
            }
        }
    }

    private fun clearStackAndGoToAuthPage() {
        // The back stack is cleared through clearWholeBackStack when AuthenticationActivity opens.
        context?.openActivity(AuthenticationActivity::class.java) {
            clearWholeBackStack()
        }
    }

    private fun collectAppLanguage() = lifecycleScope.launch {
        // Each emitted language opens the bottom sheet with that language as its argument.
        profileViewModel.appLanguage
            .flowWithLifecycle(lifecycle)
            .collect { language ->
                navigateToLanguageChangeBottomSheet(language)
            }
    }

    private fun updateSubInfoState(subInfo: SubscriptionInfo) {
        val hasActiveSub = subInfo.hasActiveSub
        val expireDate = subInfo.expireDate
        // With an active sub and a blank expireDate, showExpireDate is false, so the date view
        // keeps whatever text it already had.
        val showExpireDate = hasActiveSub && expireDate.isNotNullOrEmptyOrBlank()
        binding.layoutProfileAccountUp.isVisible = !hasActiveSub
        binding.borderProfileExpiryUp.isVisible = !hasActiveSub
        // Each platform view is shown only with an active sub and a non-null displayName or icon.
        binding.membershipPlatform.isVisible = (hasActiveSub && subInfo.purchasePlatform?.displayName.isNotNull())
        binding.icMembershipPlatform.isVisible = (hasActiveSub && subInfo.purchasePlatform?.displayIconRes.isNotNull())
        if (!hasActiveSub) {
            binding.layoutProfileAccountUp.setOnClickListener {
                onGetPremiumClicked()
            }
            // Free users see the standard plan name where the expiry date would go.
            binding.membershipExpireDate.setText(R.string.standard_plan_name)
        } else {
            if (showExpireDate) {
                // The !! relies on showExpireDate having already checked expireDate.
                binding.membershipExpireDate.text = convertIso8601ToFormattedDate(expireDate!!)
            }
            binding.membershipPlatform.text = subInfo.purchasePlatform?.displayName
            subInfo.purchasePlatform?.displayIconRes?.let {
                binding.icMembershipPlatform.setImageResource(
                    it,
                )
            }
            // A tap does nothing when purchasePlatform or its redirectUrl is null.
            binding.membershipSection.setOnClickListener {
                subInfo.purchasePlatform?.redirectUrl?.let { launchSubPlatformRedirect(it) }
            }
        }
    }

    private fun convertIso8601ToFormattedDate(isoDate: String): String {
        // ISO_DATE_TIME accepts an optional offset or zone, and LocalDateTime keeps only the local
        // date and time. Input without a time part throws DateTimeParseException.
        val dateTime = LocalDateTime.parse(isoDate, DateTimeFormatter.ISO_DATE_TIME)
        // The output is day-month-year with dashes, so yyyy-MM-ddTHH:mm:ss becomes dd-MM-yyyy.
        val formatter = DateTimeFormatter.ofPattern("dd-MM-yyyy")
        return dateTime.format(formatter)
    }

    private fun navigateToLanguageChangeBottomSheet(appLanguage: AppLanguage) {
        navigate(
            ProfileFragmentDirections.actionProfileFragmentToLanguageChangeBottomSheet(appLanguage),
        )
    }

    private fun onGetPremiumClicked() {
        profileViewModel.sendPremiumClickAnalyticEvent()
        // The paywall request carries SettingsPage as its ActionKey and GetPremium as its Action.
        onPremiumContentRequested(
            PurchasableContentEvents.ShowPaywall(
                ActionKey.SettingsPage,
                Action.GetPremium,
            ),
        )
    }

    private fun hideProgressBarIfNotLoading(isLoading: Boolean) {
        // This only hides. The dialog is shown in collectLogoutState.
        if (isLoading.not()) {
            progressDialog?.hide()
        }
    }

    override fun onStart() {
        super.onStart()
        // Resyncing on start picks up a change made in system settings while this screen was
        // hidden.
        setNotificationSwitchIsChecked()
    }

    override fun onPause() {
        super.onPause()
        // Also resynced on pause, with the listener detached during the update as in onStart.
        setNotificationSwitchIsChecked()
    }
}
