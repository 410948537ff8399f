/*
 * Dagger MembersInjector that fills RechargeActivity's three @Inject fields from providers passed
 * to its constructor. injectMembers pulls one value from each provider and assigns it through the
 * static setters, which can also be called without an injector instance. The setters write
 * package-private fields directly, so they work only from the activity's own package.
 */
package com.privevik.mvp.ui.activity.account;

import androidx.recyclerview.widget.RecyclerView;

import com.privevik.mvp.model.entity.responses.account.ProductRes;

import java.util.List;
import dagger.MembersInjector;
import javax.inject.Provider;

// Field injection helpers for RechargeActivity.
public final class RechargeActivityInjector implements MembersInjector<RechargeActivity> {
  private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;
  private final Provider<RecyclerView.Adapter> adapterProvider;
  private final Provider<List<ProductRes.ProductEntity>> productEntitiesProvider;

  public RechargeActivityInjector(Provider<RecyclerView.LayoutManager> layoutManagerProvider, Provider<RecyclerView.Adapter> adapterProvider, Provider<List<ProductRes.ProductEntity>> productEntitiesProvider) {
    this.layoutManagerProvider = layoutManagerProvider;
    this.adapterProvider = adapterProvider;
    this.productEntitiesProvider = productEntitiesProvider;
  }

  @Override
  public void injectMembers(RechargeActivity instance) {
    // Each provider's get() runs once per injection; whether instances are shared between
    // activities depends on how the providers are scoped.
    setLayoutManager(instance, layoutManagerProvider.get());
    setAdapter(instance, adapterProvider.get());
    setProductEntities(instance, productEntitiesProvider.get());
  }

  public static void setLayoutManager(RechargeActivity instance,
      RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void setAdapter(RechargeActivity instance, RecyclerView.Adapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * The list is stored by reference, so whatever the provider returns is what the activity and any
   * adapter built from the same provider see.
   */
  public static void setProductEntities(RechargeActivity instance,
      List<ProductRes.ProductEntity> productEntities) {
    instance.productEntities = productEntities;
  }
}
