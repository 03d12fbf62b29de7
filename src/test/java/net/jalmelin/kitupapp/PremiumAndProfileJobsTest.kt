package net.jalmelin.kitupapp

import android.widget.CheckBox
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.adapty.Adapty
import com.adapty.models.AdaptyProfile
import kotlinx.coroutines.runBlocking
import net.jalmelin.kitupapp.datasource.repository.user.UserRepository
import net.jalmelin.kitupapp.domain.premium.ActionKey
import net.jalmelin.kitupapp.domain.premium.PaywallArgs
import net.jalmelin.kitupapp.domain.premium.PaywallContract
import net.jalmelin.kitupapp.domain.premium.PurchasesWrapper
import net.jalmelin.kitupapp.domain.usecase.groups.ProfileUseCaseGroup
import net.jalmelin.kitupapp.domain.usecase.subscription.GetHasActiveSubUseCase
import net.jalmelin.kitupapp.domain.usecase.subscription.PaywallUseCase
import net.jalmelin.kitupapp.ui.main.homepage.HomepageViewModel
import net.jalmelin.kitupapp.ui.main.profile.ProfileViewModel
import net.jalmelin.kitupapp.ui.paywall.PaywallActivity
import net.jalmelin.kitupapp.ui.paywall.PaywallViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer

/** The premium and profile jobs, through the app's Hilt graph with the backend and Adapty stand-ins. */
@RunWith(JalmelinTestRunner::class)
class PremiumAndProfileJobsTest {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun paywall(): PaywallActivity {
        ShadowChoreographer.setPaused(true)
        val intent = PaywallContract().createIntent(app, PaywallArgs.actionOnly(ActionKey.LaunchApp))
        val activity = Robolectric.buildActivity(PaywallActivity::class.java, intent).setup().get()
        PurchasesWrapper.instance.tryConfigure(app, null)
        return activity
    }

    private fun <T> field(owner: Any, name: String): T =
        owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner) as T

    private fun PaywallActivity.hasActiveSub(): GetHasActiveSubUseCase =
        ViewModelProvider(this)[HomepageViewModel::class.java].getHasActiveSubUseCase

    private fun PaywallActivity.profileGroup(): ProfileUseCaseGroup =
        field(ViewModelProvider(this)[ProfileViewModel::class.java], "useCaseGroup")

    private fun PaywallActivity.signIn(): UserRepository =
        field<UserRepository>(hasActiveSub(), "userRepository").also {
            runBlocking { it.setAuthenticationInfo("1", "token-of-ada", "ada@example.com") }
        }

    @After
    fun resetAdapty() = Adapty.setProfileForTest(null)

    @Test
    fun premiumGateOpensOnlyForAPaidProfile() {
        val activity = paywall()
        activity.signIn()
        val hasActiveSub = activity.hasActiveSub()
        val restore = activity.profileGroup().restorePurchasesUseCase
        runBlocking { restore() }
        assertFalse(runBlocking { hasActiveSub() })
        Adapty.setProfileForTest(AdaptyProfile(subscriptions = mapOf("premium" to AdaptyProfile.Subscription(true))))
        awaitUntil {
            runBlocking { restore() }
            runBlocking { hasActiveSub() }
        }
    }

    @Test
    fun purchaseFailsAndUserStaysUnsubscribed() {
        val activity = paywall()
        activity.signIn()
        val useCase: PaywallUseCase = field(ViewModelProvider(activity)[PaywallViewModel::class.java], "paywallUseCase")
        val product = runBlocking { useCase.getPaywall(ActionKey.LaunchApp) }.getOrThrow().products.first()
        assertTrue(runBlocking { useCase.subscribe(product, activity) }.isFailure)
        assertFalse(runBlocking { activity.hasActiveSub()() })
    }

    @Test
    fun restoreFindsNothing() {
        val activity = paywall()
        activity.signIn()
        val restored = runBlocking { activity.profileGroup().restorePurchasesUseCase() }
        assertFalse(restored.getOrThrow().hasActiveSub)
        assertFalse(runBlocking { activity.hasActiveSub()() })
    }

    @Test
    fun paywallShowsTheProductsOfItsPlacementAndATapSelectsOne() {
        val activity = paywall()
        val products = activity.findViewById<RecyclerView>(R.id.rv_products)
        awaitUntil { (products.adapter?.itemCount ?: 0) > 0 }
        assertEquals(2, products.adapter!!.itemCount)
        val selected = { position: Int -> products.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<CheckBox>(R.id.product_selection_checkbox)?.isChecked == true }
        awaitUntil { selected(0) != selected(1) }
        val unselected = if (selected(0)) 1 else 0
        tap(products.findViewHolderForAdapterPosition(unselected)!!.itemView.findViewById(R.id.product_title))
        awaitUntil { selected(unselected) && !selected(1 - unselected) }
    }

    @Test
    fun logoutClearsTheStoredSession() {
        val activity = paywall()
        val repository = activity.signIn()
        assertEquals("token-of-ada", runBlocking { repository.getUserInfo() }.getOrThrow().token)
        assertTrue(runBlocking { activity.profileGroup().logoutUserUseCase.logoutUser() }.isSuccess)
        assertTrue(runBlocking { repository.getUserInfo() }.getOrNull()?.token.isNullOrEmpty())
    }
}
