/*
 * Provides the SignPlaceContract.View stored in a SignPlaceModule. get() reads it from the module
 * on each call. create wraps a module. The static proxy reads from a module passed in. Both throw
 * NullPointerException on a null view.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.SignPlaceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignPlaceModule_ProvideSignPlaceViewFactory implements Factory<SignPlaceContract.View> {
  private final SignPlaceModule module;

  public SignPlaceModule_ProvideSignPlaceViewFactory(SignPlaceModule module) {
    this.module = module;
  }

  @Override
  public SignPlaceContract.View get() {
    // Returns the module's stored view. A null value is rejected with the message below.
    return Preconditions.checkNotNull(
        module.provideSignPlaceView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SignPlaceModule_ProvideSignPlaceViewFactory create(SignPlaceModule module) {
    return new SignPlaceModule_ProvideSignPlaceViewFactory(module);
  }

  /**
   * Static counterpart of get() for a module already in hand.
   */
  public static SignPlaceContract.View proxyProvideSignPlaceView(SignPlaceModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSignPlaceView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
