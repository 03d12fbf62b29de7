/*
 * Hosts a React Native screen for a paywall flow, driven by the shared event bus and the product
 * list from PurchaseKit. onCreate builds the React instance and publishes an opened event, then
 * waits for product details. When they arrive, it converts them into nested Bundles, resolves the
 * light or dark style, starts the React app and subscribes to the event bus. From then on,
 * handleEvent reacts to bus events: error types set isCancelled, and a close event reads that flag
 * to choose between a canceled and a closed outcome before finishing the activity.
 */
package zenvabex.core.react;

import LinearGradient.LinearGradientPackage;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import brentvatne.react.ReactVideoPackage;

import com.android.billingclient.api.SkuDetails;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactInstanceManagerBuilder;
import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.common.LifecycleState;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.react.modules.i18nmanager.I18nUtil;
import com.facebook.react.shell.MainReactPackage;
import com.facebook.soloader.SoLoader;

import zenvabex.core.ZenvaBex;
import zenvabex.core.helper.DebugUtilsKt;
import zenvabex.core.models.ZenvaBexEnvironmentStyle;
import zenvabex.core.models.ZenvaBexEvent;
import zenvabex.core.models.PaywallClosedInfo;
import zenvabex.core.models.PaywallOpenedInfo;

import f.b.a.b_2;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import manager.eventbus.EventBus;
import manager.eventbus.EventModel;
import manager.purchasekit.PurchaseKit;

public class SDKActivity extends AppCompatActivity implements DefaultHardwareBackBtnHandler {
    private ReactInstanceManager mReactInstanceManager;
    private ReactRootView mReactRootView;
    /**
     * Starts as a non-null object so onDestroy has something to call even when the product
     * callback never replaced it with the bus subscription.
     */
    private b_2 disposable = new f.b.a.a_2();

    /**
     * Once set, never cleared for this activity, so any later close event ends as canceled.
     */
    private boolean isCancelled = false;

    private void handleEvent(EventModel event) {
        int result;
        switch (event.getType()) {
            // Types 11 and 13 both mark the session canceled and forward the same fixed error
            // payload to the React side. The activity stays open.
            case 11: case 13:
                isCancelled = true;

                sendErrorEvent(event);
                break;
            // Type 1 ends the screen. It publishes CANCELED with the bare page id if an error came
            // earlier, otherwise CLOSED wrapped in PaywallClosedInfo. It then sets result 3 or 33
            // accordingly and finishes.
            case 1:
                if (isCancelled) {
                    EventModel canceledEvent = new EventModel(ZenvaBexEvent.CANCELED.getValue(), SDK.PAGE_ID);
                    EventBus.INSTANCE.publish(canceledEvent);
                    result = 3;
                } else {
                    PaywallClosedInfo value = new PaywallClosedInfo(SDK.PAGE_ID);

                    EventModel closeEvent = new EventModel(ZenvaBexEvent.CLOSED.getValue(), value);
                    EventBus.INSTANCE.publish(closeEvent);
                    result = 33;
                }
                setResult(result);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * The payload is always {type: 11, data: {errorCode: "0"}}, whatever event triggered it. If
     * the checked value is null, nothing is emitted, though the log line is still written.
     */
    private void sendErrorEvent(EventModel event) {
        WritableNativeMap eventData = new WritableNativeMap();

        WritableNativeMap data = new WritableNativeMap();
        data.putString("errorCode", "0");
        eventData.putInt("type", 11);
        eventData.putMap("data", data);

        DebugUtilsKt.log("Zenvabex", "Sent : " + eventData.toString());

        if (mReactInstanceManager.c() != null) {
            ZenvaBexEmitter.Companion emitter = ZenvaBexEmitter.Companion;

            emitter.sendEvent(mReactInstanceManager.c(), "ClientEvent", eventData);
        }
    }

    @Override
    public void invokeDefaultOnBackPressed() {
        super.onBackPressed();
    }

    /**
     * Left empty, so the back key does nothing here; invokeDefaultOnBackPressed is the only path
     * in this class to the default behaviour.
     */
    @Override
    public void onBackPressed() {
        // Disable back button
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without a bundle path, the method reports the missing products and returns before any
        // React objects exist. That leaves both React fields null, which is why the lifecycle
        // methods below check for null.
        if (SDK.BUNDLE_PATH == null) {
            ZenvaBex.onSkuNotFound(PurchaseKit.INSTANCE.getRequestedProducts(), PurchaseKit.INSTANCE.getSkuError());
            return;
        }

        // Native libraries are initialized before the React instance is built.
        SoLoader.init(this, /* native exopackage */ false);

        I18nUtil manager = I18nUtil.getInstance();

        manager.b(SDKActivity.this, /*RTL*/ false);
        manager.a(SDKActivity.this, /*RTL*/ false);

        mReactRootView = new ReactRootView(this);

        ReactInstanceManagerBuilder builder = ReactInstanceManager.builder();
        builder.setApplication(getApplication());

        builder.a(SDK.BUNDLE_PATH);

        builder.a(this);
        builder.addPackage(new MainReactPackage());
        builder.addPackage(new ReactPackage());
        builder.addPackage(new ZenvaBexEventListenerPackage());
        builder.addPackage(new LinearGradientPackage());
        builder.addPackage(new ReactVideoPackage());
        builder.addPackage(new DynamicFontsPackage());
        builder.addPackage(new ZenvaBexConstantsPackage());

        // The instance is built already in the resumed state, since it is created inside onCreate.
        builder.setInitialLifecycleState(LifecycleState.RESUMED);

        mReactInstanceManager = builder.build();

        // The opened event is published before product details are known, so it fires even if the
        // product list later turns out to be null.
        PaywallOpenedInfo value = new PaywallOpenedInfo(SDK.PAGE_ID);

        EventModel openedEvent = new EventModel(ZenvaBexEvent.PAYWALL_OPENED.getValue(), value);
        EventBus.INSTANCE.publish(openedEvent);

        PurchaseKit.INSTANCE.getSku().a(this, new Observer<List<SkuDetails>>() {
            @Override
            public void onChanged(List<SkuDetails> skuDetails) {
                // A null list reports the failure and stops. No view is set and no bus
                // subscription is made, so handleEvent never runs.
                if (skuDetails == null) {
                    ZenvaBex.onSkuNotFound(PurchaseKit.INSTANCE.getRequestedProducts(), PurchaseKit.INSTANCE.getSkuError());
                    return;
                }

                Bundle products = new Bundle();

                for (SkuDetails details : skuDetails) {
                    BigDecimal priceMicros1 = new BigDecimal(details.i());
                    // The value is divided by 1,000,000 and kept to two decimals, rounding up. For
                    // example, 4990000 gives 4.99, and 4995001 gives 5.00.
                    BigDecimal priceReal = priceMicros1.divide(new BigDecimal(1000000), 2, RoundingMode.UP);

                    BigDecimal priceMicros2 = new BigDecimal(details.c());
                    BigDecimal introPriceReal = priceMicros2.divide(new BigDecimal(1000000), 2, RoundingMode.UP);

                    Bundle details1 = new Bundle();
                    details1.putString("PriceText", details.h());
                    details1.putString("Price", priceReal.toPlainString());
                    details1.putString("SubscriptionPeriod", details.l());

                    Bundle detailsOffer = new Bundle();
                    // Offer entries are always tagged with Type 1; their price is stored as a
                    // float, unlike the string Price above.
                    detailsOffer.putInt("Type", 0b1);
                    detailsOffer.putString("PriceText", details.b());
                    detailsOffer.putFloat("Price", introPriceReal.floatValue());
                    detailsOffer.putString("PricePeriod", details.e());
                    detailsOffer.putString("PriceCycles", details.d() + "");

                    details1.putBundle("Offer", detailsOffer);

                    // Products are keyed by details.k(); a repeated key overwrites the earlier
                    // Bundle.
                    products.putBundle(details.k(), details1);
                }

                Bundle initialProperties = new Bundle();
                initialProperties.putBundle("products", products);
                initialProperties.putString("assetsBaseUrl", ZenvaBex.getCdnBaseUrl());
                Bundle userData = SDK.EXTRA_DATA;
                int nightModeFlags = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;

                ZenvaBexEnvironmentStyle style = SDK.ENVIRONMENT_STYLE;

                // Only AUTO is resolved, from the night-mode bits. An undefined night mode leaves
                // the style as AUTO, and that value is passed on.
                if (style == ZenvaBexEnvironmentStyle.AUTO) {
                    switch (nightModeFlags) {
                        case Configuration.UI_MODE_NIGHT_YES:
                            style = ZenvaBexEnvironmentStyle.DARK;
                            break;

                        case Configuration.UI_MODE_NIGHT_NO:
                            style = ZenvaBexEnvironmentStyle.LIGHT;
                            break;

                        case Configuration.UI_MODE_NIGHT_UNDEFINED:
                            break;
                    }
                }

                initialProperties.putBundle("extraData", userData);
                initialProperties.putInt("environment", style.getValue());

                // The view is attached only after the product data exists, so the React app always
                // starts with a filled products Bundle.
                mReactRootView.startReactApplication(mReactInstanceManager, SDK.COMPONENT_NAME, initialProperties);
                setContentView(mReactRootView);

                // Subscribing after the app starts means bus events are handled only once the
                // screen is showing.
                disposable = EventBus.INSTANCE.subscribe(event -> handleEvent(event));
                PurchaseKit.INSTANCE.getSku().a(this);
            }
        });
    }

    /**
     * The manager and root view calls are guarded because an early return in onCreate leaves both
     * null.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mReactInstanceManager != null) {
            mReactInstanceManager.a(this);
        }

        if (mReactRootView != null) {
            mReactRootView.e();
        }

        // Acts on the bus subscription if the product callback ran, or on the initial placeholder
        // otherwise.
        disposable.b();
    }

    /**
     * Guarded for the same early-return case as onDestroy.
     */
    @Override
    protected void onPause() {
        super.onPause();

        if (mReactInstanceManager != null) {
            mReactInstanceManager.b(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (mReactInstanceManager != null) {
            // Passes this activity as both host and back-button handler, so React can reach
            // invokeDefaultOnBackPressed.
            mReactInstanceManager.onHostResume(this, this);
        }
    }
}
