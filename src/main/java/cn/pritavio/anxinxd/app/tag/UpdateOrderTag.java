/*
 * Event payload whose only state is a flag that this class lets callers set but not read.
 */
package cn.pritavio.anxinxd.app.tag;

/**
 * Event posted with tags "UpdateOrder" and "UpdateRecentOrder" so order lists reload.
 */
public class UpdateOrderTag {
    private boolean update;

    public void setUpdate(boolean update) {
        this.update = update;
    }
}
