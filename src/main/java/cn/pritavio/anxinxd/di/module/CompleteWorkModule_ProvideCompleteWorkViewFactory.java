/*
 * Wraps CompleteWorkModule.provideCompleteWorkView as a Factory and as a static method, and both
 * reject a null result.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.CompleteWorkContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompleteWorkModule_ProvideCompleteWorkViewFactory implements Factory<CompleteWorkContract.View> {
  private final CompleteWorkModule module;

  public CompleteWorkModule_ProvideCompleteWorkViewFactory(CompleteWorkModule module) {
    this.module = module;
  }

  @Override
  public CompleteWorkContract.View get() {
    // Returns the module's stored view on every call without caching. If the module was
    // constructed with null, this throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideCompleteWorkView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CompleteWorkModule_ProvideCompleteWorkViewFactory create(CompleteWorkModule module) {
    return new CompleteWorkModule_ProvideCompleteWorkViewFactory(module);
  }

  /**
   * Lets a caller get the view from a module instance without constructing this factory.
   */
  public static CompleteWorkContract.View proxyProvideCompleteWorkView(CompleteWorkModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCompleteWorkView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
