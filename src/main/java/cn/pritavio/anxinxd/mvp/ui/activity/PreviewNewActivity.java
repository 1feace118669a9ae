/*
 * Hosts a picture-preview dialog with no layout of its own, and the activity lives only as long as
 * the dialog does.
 */
package cn.pritavio.anxinxd.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import cn.pritavio.anxinxd.mvp.model.entity.FileRowDirectory;
import cn.pritavio.anxinxd.mvp.ui.widget.dialog.PreviewPicDialog;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.ArrayList;

/**
 * 预览图片:在 PreviewPicDialog 中翻看 "list" 的图片,从第 "position" 张开始;关闭即返回,
 * 删除时以 RESULT_OK 带回当前页的 "position"
 */
@Route(path = "/app/previewPicture")
public class PreviewNewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<FileRowDirectory> list = getIntent().getParcelableArrayListExtra("list");
        // The start page defaults to 0 when the caller sent no "position"; the list is passed as
        // read from the intent.
        PreviewPicDialog dialog = new PreviewPicDialog(this, getIntent().getIntExtra("position", 0), list);
        dialog.setOnDeletePreviewListener(position -> {
            // The result is set before dismiss, because dismissing leads to finish and the result
            // must already be in place when the activity finishes.
            setResult(RESULT_OK, new Intent().putExtra("position", position));
            dialog.dismiss();
        });
        // Every dismissal, by delete or otherwise, ends the activity; without a delete no result
        // is set and the caller gets RESULT_CANCELED.
        dialog.setOnDismissListener(d -> finish());
        dialog.show();
    }
}
