/* Part of the billing stand-in: see BillingClient. Nobody pays, so nothing here is read. */
package com.android.billingclient.api;

public class BillingFlowParams {
  private BillingFlowParams() {}

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    private Builder() {}

    public Builder setSku(String sku) {
      return this;
    }

    public Builder setType(String type) {
      return this;
    }

    public BillingFlowParams build() {
      return new BillingFlowParams();
    }
  }
}
