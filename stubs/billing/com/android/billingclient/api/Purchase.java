/*
 * Part of the billing stand-in: see BillingClient. A purchase, read from the JSON that the store
 * signs; the stand-in itself never makes one.
 */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
  private final JSONObject purchaseInfo;

  public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
    this.purchaseInfo = new JSONObject(jsonPurchaseInfo);
  }

  public String getPurchaseToken() {
    return purchaseInfo.optString("purchaseToken");
  }
}
