package cn.pritavio.anxinxd.app;

/**
 * Description:Event总线标签类
 */
public interface EventBusTags {
}
