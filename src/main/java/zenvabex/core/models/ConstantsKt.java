package zenvabex.core.models;

import kotlin.Metadata;

import manager.eventbus.EventModel;

@Metadata(d1 = "\0\u0016\n\0\n\u0002\u0010\u000e\n\u0002\b\u0006\n\u0002\u0010\b\n\u0002\u0018\u0002\n\u0002\b\u0007\"\u000e\u0010\0\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u0002\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u0003\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u0004\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u0005\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u0006\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\"\u0015\u0010\u0007\u001a\u00020\b*\u00020\t8F\u00a2\u0006\u0006\u001a\u0004\b\n\u0010\u000b\"\u0015\u0010\f\u001a\u00020\b*\u00020\t8F\u00a2\u0006\u0006\u001a\u0004\b\r\u0010\u000b\"\u0015\u0010\u000e\u001a\u00020\b*\u00020\t8F\u00a2\u0006\u0006\u001a\u0004\b\u000f\u0010\u000b\u00a8\u0006\u0010", d2 = {"ZENVABEX_AVAILABLE_PRODUCTS_EMPTY", "", "ZENVABEX_AVAILABLE_PRODUCTS_INVALID", "ZENVABEX_GZIP_DATA_INVALID", "ZENVABEX_PAGE_PRODUCT_EMPTY", "ZENVABEX_PAGE_RESPONSE_INVALID", "ZENVABEX_STRING_DATA_INVALID", "ZENVABEX_READY", "", "Lmanager/eventbus/EventModel;", "getZENVABEX_READY", "(Lmanager/eventbus/EventModel;)I", "PAYWALL_OPENED", "getPAYWALL_OPENED", "SUBSCRIPTION_VALIDATION", "getSUBSCRIPTION_VALIDATION", "zenvabex_release"})
public final class ConstantsKt {
    public static final String ZENVABEX_AVAILABLE_PRODUCTS_EMPTY = "10203";
    public static final String ZENVABEX_AVAILABLE_PRODUCTS_INVALID = "10204";
    public static final String ZENVABEX_GZIP_DATA_INVALID = "10201";
    public static final String ZENVABEX_PAGE_PRODUCT_EMPTY = "10102";
    public static final String ZENVABEX_PAGE_RESPONSE_INVALID = "10101";
    public static final String ZENVABEX_STRING_DATA_INVALID = "10202";

    public static final int getZENVABEX_READY(EventModel $this$ZENVABEX_READY) {
        return "ZENVABEX_READY".hashCode();
    }

    public static final int getPAYWALL_OPENED(EventModel $this$PAYWALL_OPENED) {
        return "PAYWALL_OPENED".hashCode();
    }

    public static final int getSUBSCRIPTION_VALIDATION(EventModel $this$SUBSCRIPTION_VALIDATION) {
        return "SUBSCRIPTION_VALIDATION".hashCode();
    }
}
