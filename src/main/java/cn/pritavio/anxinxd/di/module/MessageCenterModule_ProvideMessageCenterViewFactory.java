/*
 * Dagger factory that hands out the view stored in the message center module. It holds only the
 * module and reads the view through the provide method on every get().
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.MessageCenterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageCenterModule_ProvideMessageCenterViewFactory implements Factory<MessageCenterContract.View> {
  private final MessageCenterModule module;

  public MessageCenterModule_ProvideMessageCenterViewFactory(MessageCenterModule module) {
    this.module = module;
  }

  @Override
  public MessageCenterContract.View get() {
    // Throws NullPointerException with this message if the module was built with a null view.
    return Preconditions.checkNotNull(
        module.provideMessageCenterView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MessageCenterModule_ProvideMessageCenterViewFactory create(
      MessageCenterModule module) {
    return new MessageCenterModule_ProvideMessageCenterViewFactory(module);
  }

  /**
   * Static form for callers holding the module directly, with the same check.
   */
  public static MessageCenterContract.View proxyProvideMessageCenterView(
      MessageCenterModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMessageCenterView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
