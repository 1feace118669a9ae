/*
 * Factory that hands out the view stored in an AddBankSmsModule, calling provideAddBankSmsView on
 * every get and throwing NullPointerException when the module holds null.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.AddBankSmsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddBankSmsModule_ProvideAddBankSmsViewFactory implements Factory<AddBankSmsContract.View> {
  private final AddBankSmsModule module;

  public AddBankSmsModule_ProvideAddBankSmsViewFactory(AddBankSmsModule module) {
    this.module = module;
  }

  @Override
  public AddBankSmsContract.View get() {
    return Preconditions.checkNotNull(
        module.provideAddBankSmsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor.
   */
  public static AddBankSmsModule_ProvideAddBankSmsViewFactory create(AddBankSmsModule module) {
    return new AddBankSmsModule_ProvideAddBankSmsViewFactory(module);
  }

  /** Proxies {@link AddBankSmsModule#provideAddBankSmsView()}. */
  public static AddBankSmsContract.View proxyProvideAddBankSmsView(AddBankSmsModule instance) {
    // Runs the same provide call and null check on a module passed in, without creating a factory.
    return Preconditions.checkNotNull(
        instance.provideAddBankSmsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
