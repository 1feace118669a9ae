/*
 * Test screen reachable through the router path below. It inflates a layout holding a BannerLayout
 * and gives the banner three fixed titles through MzBannerAdapter, one page per title.
 */
package cn.pritavio.anxinxd.mvp.ui.activity.test;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.mvp.ui.adapter.banner.BannerLayout;
import cn.pritavio.anxinxd.mvp.ui.adapter.banner.MzBannerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.Arrays;

/**
 * 测试页:用BannerLayout展示MzBannerAdapter的三页工作信息
 */
@Route(path = "/app/testBanner")
public class TestBanner extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_banner);
        BannerLayout banner = findViewById(R.id.banner);
        // Arrays.asList gives a fixed-size list, so nothing can add pages to or remove pages from
        // it.
        banner.setAdapter(new MzBannerAdapter(this, Arrays.asList("单位基本信息", "单位个人信息", "自雇经营信息")));
    }
}
