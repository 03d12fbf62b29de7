package com.teldetro.ploutos.connection;

import com.teldetro.ploutos.model.PurchaseItem;
import com.teldetro.ploutos.model.PurchaseResponse;
import com.teldetro.ploutos.model.RegisterItem;
import com.teldetro.ploutos.model.RegisterResponse;

import kotlin.Metadata;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;

@Metadata(d1 = "\0&\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J\u0018\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u00032\b\b\u0001\u0010\u0005\u001a\u00020\u0006H'J\u0018\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\b0\u00032\b\b\u0001\u0010\t\u001a\u00020\nH'\u00a8\u0006\u000b", d2 = {"Lcom/teldetro/ploutos/connection/SslService;", "", "sendSubscriptionPurchase", "Lretrofit2/Call;", "Lcom/teldetro/ploutos/model/PurchaseResponse;", "purchaseItem", "Lcom/teldetro/ploutos/model/PurchaseItem;", "sendSubscriptionRegister", "Lcom/teldetro/ploutos/model/RegisterResponse;", "register", "Lcom/teldetro/ploutos/model/RegisterItem;", "ploutos_release"})
public interface SslService {
    @POST("api/purchase")
    Call<PurchaseResponse> sendSubscriptionPurchase(@Body PurchaseItem purchaseItem);

    @PUT("api/device")
    Call<RegisterResponse> sendSubscriptionRegister(@Body RegisterItem register);
}
