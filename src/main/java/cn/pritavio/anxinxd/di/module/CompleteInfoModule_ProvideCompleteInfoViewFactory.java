/*
 * Exposes the View stored in a CompleteInfoModule as a Factory, and offers a static method that
 * does the same lookup on a given module instance.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.CompleteInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompleteInfoModule_ProvideCompleteInfoViewFactory implements Factory<CompleteInfoContract.View> {
  private final CompleteInfoModule module;

  public CompleteInfoModule_ProvideCompleteInfoViewFactory(CompleteInfoModule module) {
    this.module = module;
  }

  @Override
  public CompleteInfoContract.View get() {
    // Nothing is cached, so each call asks the module again. A module built with a null view makes
    // this throw NullPointerException with the message.
    return Preconditions.checkNotNull(
        module.provideCompleteInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CompleteInfoModule_ProvideCompleteInfoViewFactory create(CompleteInfoModule module) {
    return new CompleteInfoModule_ProvideCompleteInfoViewFactory(module);
  }

  public static CompleteInfoContract.View proxyProvideCompleteInfoView(CompleteInfoModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCompleteInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
