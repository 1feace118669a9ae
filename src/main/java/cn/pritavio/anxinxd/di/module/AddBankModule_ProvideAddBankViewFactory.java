/*
 * Factory returning the view held by an AddBankModule; each get calls provideAddBankView again and
 * throws NullPointerException with the given message if the view is null.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.AddBankContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddBankModule_ProvideAddBankViewFactory implements Factory<AddBankContract.View> {
  private final AddBankModule module;

  public AddBankModule_ProvideAddBankViewFactory(AddBankModule module) {
    this.module = module;
  }

  @Override
  public AddBankContract.View get() {
    return Preconditions.checkNotNull(
        module.provideAddBankView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor.
   */
  public static AddBankModule_ProvideAddBankViewFactory create(AddBankModule module) {
    return new AddBankModule_ProvideAddBankViewFactory(module);
  }

  /** Proxies {@link AddBankModule#provideAddBankView()}. */
  public static AddBankContract.View proxyProvideAddBankView(AddBankModule instance) {
    // Same call and null check as get, but on a module passed in rather than the stored one.
    return Preconditions.checkNotNull(
        instance.provideAddBankView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
