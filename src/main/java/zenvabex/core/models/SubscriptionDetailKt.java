package zenvabex.core.models;

import kotlin.Metadata;

@Metadata(d1 = "\0\b\n\0\n\u0002\u0018\u0002\n\0*\n\u0010\0\"\u00020\u00012\u00020\u0001\u00a8\u0006\u0002", d2 = {"ZenvaBexReceiptValidationType", "Lmanager/purchasekit/ValidationType;", "zenvabex_release"})
public final class SubscriptionDetailKt {
}
