/*
 * Dagger factory for the message detail model. get() first obtains the concrete model from
 * modelProvider, then lets the module return it as the contract interface.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.MessageDetailContract;
import cn.pritavio.anxinxd.mvp.model.MessageDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageDetailModule_ProvideMessageDetailModelFactory implements Factory<MessageDetailContract.Model> {
  private final MessageDetailModule module;

  private final Provider<MessageDetailModel> modelProvider;

  public MessageDetailModule_ProvideMessageDetailModelFactory(
      MessageDetailModule module, Provider<MessageDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MessageDetailContract.Model get() {
    // The provider is queried on every call. The module's return value must not be null, or
    // NullPointerException is thrown with this text.
    return Preconditions.checkNotNull(
        module.provideMessageDetailModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static constructor used when wiring; it only stores the two arguments.
   */
  public static MessageDetailModule_ProvideMessageDetailModelFactory create(
      MessageDetailModule module, Provider<MessageDetailModel> modelProvider) {
    return new MessageDetailModule_ProvideMessageDetailModelFactory(module, modelProvider);
  }

  /**
   * Skips the provider and checks the given model.
   */
  public static MessageDetailContract.Model proxyProvideMessageDetailModel(
      MessageDetailModule instance, MessageDetailModel model) {
    return Preconditions.checkNotNull(
        instance.provideMessageDetailModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
