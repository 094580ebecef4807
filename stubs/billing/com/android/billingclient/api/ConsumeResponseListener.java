/* Part of the billing stand-in: see BillingClient. */
package com.android.billingclient.api;

public interface ConsumeResponseListener {
  void onConsumeResponse(int responseCode, String purchaseToken);
}
