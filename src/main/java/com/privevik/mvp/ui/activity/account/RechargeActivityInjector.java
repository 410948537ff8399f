package com.privevik.mvp.ui.activity.account;

import androidx.recyclerview.widget.RecyclerView;

import com.privevik.mvp.model.entity.responses.account.ProductRes;

import java.util.List;

// Field injection helpers for RechargeActivity.
public final class RechargeActivityInjector implements c.b_2<RechargeActivity> {
  /**
   * Static setters used during injection; each one just writes the field, so the field must not be
   * private.
   */
  public static void setLayoutManager(RechargeActivity instance,
      RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void setAdapter(RechargeActivity instance, RecyclerView.Adapter adapter) {
    instance.adapter = adapter;
  }

  public static void setProductEntities(RechargeActivity instance,
      List<ProductRes.ProductEntity> productEntities) {
    instance.productEntities = productEntities;
  }
}
