/* Part of the billing stand-in: see BillingClient. */
package com.android.billingclient.api;

import java.util.List;

public class SkuDetailsParams {
  private List<String> skusList;

  private SkuDetailsParams() {}

  public static Builder newBuilder() {
    return new Builder();
  }

  public List<String> getSkusList() {
    return skusList;
  }

  public static final class Builder {
    private final SkuDetailsParams params = new SkuDetailsParams();

    private Builder() {}

    public Builder setSkusList(List<String> skusList) {
      params.skusList = skusList;
      return this;
    }

    /** The stand-in sells in-app products alone, so the type is not kept. */
    public Builder setType(String type) {
      return this;
    }

    public SkuDetailsParams build() {
      return params;
    }
  }
}
