/*
 * Stand-in for Google Play's billing library (com.android.billingclient), which no registry here
 * serves; Google Play's billing service is not rebuilt. It holds only what the app calls. It
 * connects at once, answers product queries from catalogue.tsv beside it, never takes a payment
 * (every purchase flow ends cancelled) and consumes a token once.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BillingClient {

  public @interface BillingResponse {
    int OK = 0;
    int USER_CANCELED = 1;
    int ERROR = 6;
    int ITEM_NOT_OWNED = 8;
  }

  public @interface SkuType {
    String INAPP = "inapp";
  }

  private final PurchasesUpdatedListener purchasesUpdatedListener;

  private final Set<String> consumedTokens = new HashSet<>();

  private boolean ready;

  private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
    this.purchasesUpdatedListener = purchasesUpdatedListener;
  }

  public static Builder newBuilder(Context context) {
    return new Builder();
  }

  public boolean isReady() {
    return ready;
  }

  public void startConnection(BillingClientStateListener listener) {
    ready = true;
    listener.onBillingSetupFinished(BillingResponse.OK);
  }

  /** Answers with the asked products that the catalogue holds. */
  public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
    List<SkuDetails> found = new ArrayList<>();
    try (BufferedReader catalogue = new BufferedReader(new InputStreamReader(
        BillingClient.class.getResourceAsStream("catalogue.tsv"), StandardCharsets.UTF_8))) {
      String line;
      while ((line = catalogue.readLine()) != null) {
        String[] fields = line.split("\t");
        if (params.getSkusList().contains(fields[0])) {
          found.add(new SkuDetails(fields[0], fields[1], fields[2], fields[3]));
        }
      }
    } catch (IOException e) {
      listener.onSkuDetailsResponse(BillingResponse.ERROR, null);
      return;
    }
    listener.onSkuDetailsResponse(BillingResponse.OK, found);
  }

  /** Nobody pays here: the flow ends as if the user had cancelled it. */
  public int launchBillingFlow(Activity activity, BillingFlowParams params) {
    purchasesUpdatedListener.onPurchasesUpdated(BillingResponse.USER_CANCELED, null);
    return BillingResponse.OK;
  }

  public void consumeAsync(String purchaseToken, ConsumeResponseListener listener) {
    int responseCode =
        consumedTokens.add(purchaseToken) ? BillingResponse.OK : BillingResponse.ITEM_NOT_OWNED;
    listener.onConsumeResponse(responseCode, purchaseToken);
  }

  public static final class Builder {
    private PurchasesUpdatedListener listener;

    private Builder() {}

    public Builder setListener(PurchasesUpdatedListener listener) {
      this.listener = listener;
      return this;
    }

    public BillingClient build() {
      return new BillingClient(listener);
    }
  }
}
