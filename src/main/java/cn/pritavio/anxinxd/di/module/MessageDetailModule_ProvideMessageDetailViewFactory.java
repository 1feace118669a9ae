/*
 * Dagger factory that reads the view from a message detail module each time get() is called.
 * Nothing is cached or created here.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.MessageDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageDetailModule_ProvideMessageDetailViewFactory implements Factory<MessageDetailContract.View> {
  private final MessageDetailModule module;

  public MessageDetailModule_ProvideMessageDetailViewFactory(MessageDetailModule module) {
    this.module = module;
  }

  @Override
  public MessageDetailContract.View get() {
    // A module constructed with a null view makes this throw NullPointerException.
    return Preconditions.checkNotNull(
        module.provideMessageDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MessageDetailModule_ProvideMessageDetailViewFactory create(
      MessageDetailModule module) {
    return new MessageDetailModule_ProvideMessageDetailViewFactory(module);
  }

  /**
   * Static variant that takes the module as an argument and applies the identical null check.
   */
  public static MessageDetailContract.View proxyProvideMessageDetailView(
      MessageDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMessageDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
