package com.revenuecat.purchases.caching;

import kotlin.Metadata;

@Metadata(d1 = "\0$\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010$\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\"\u000e\u0010\0\u001a\u00020\u0001X\u0082T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u0002\u001a\u00020\u0003X\u0082T\u00a2\u0006\u0002\n\0*\f\b\0\u0010\u0004\"\u00020\u00032\u00020\u0003*$\b\0\u0010\u0005\"\u000e\u0012\u0004\u0012\u00020\u0003\u0012\u0004\u0012\u00020\u00070\u00062\u000e\u0012\u0004\u0012\u00020\u0003\u0012\u0004\u0012\u00020\u00070\u0006*8\b\0\u0010\b\"\u000e\u0012\u0004\u0012\u0002`\t\u0012\u0004\u0012\u0002`\n0\u00062\"\u0012\b\u0012\u00060\u0003j\u0002`\t\u0012\u0014\u0012\u0012\u0012\u0004\u0012\u00020\u0003\u0012\u0004\u0012\u00020\u00070\u0006j\u0002`\n0\u0006\u00a8\u0006\u000b", d2 = {"CACHE_REFRESH_PERIOD", "", "SHARED_PREFERENCES_PREFIX", "", "AppUserID", "SubscriberAttributeMap", "", "Lcom/revenuecat/purchases/attributes/SubscriberAttribute;", "SubscriberAttributesPerAppUserIDMap", "Lcom/revenuecat/purchases/caching/AppUserID;", "Lcom/revenuecat/purchases/caching/SubscriberAttributeMap;", "purchases_release"})
public final class DeviceCacheKt {
    private static final int CACHE_REFRESH_PERIOD = 300000;
    private static final String SHARED_PREFERENCES_PREFIX = "com.revenuecat.purchases.";
}
