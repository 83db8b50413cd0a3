/*
 * Base activity that sets the layout only when getLayoutRes returns a nonzero id. It then runs
 * initView and after that initAdParams, so a subclass supplies a layout id and its ad setup and
 * may override the empty view and ad hooks. Two helpers start another activity by class and show a
 * short toast.
 */
package BrateVan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

/**
 * @name BaseActivity
 */
public abstract class BaseActivity extends Activity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A zero layout id skips setContentView, so a subclass returning 0 has to build its own
        // content.
        if (getLayoutRes() != 0) {
            setContentView(getLayoutRes());
        }
        // initView runs before initAdParams, so a subclass's ad setup can use views it looks up in
        // initView.
        initView();
        initAdParams(); // 广告参数初始化
    }

    /**
     * 初始化操作
     */
    protected void initView() {}

    /**
     * 初始化广告参数
     */
    protected abstract void initAdParams();

    /**
     * @return 加载XML布局
     */
    protected abstract int getLayoutRes();

    /**
     * 加载广告
     */
    protected void loadAd() {}

    /**
     * 展示广告
     */
    protected void showAd() {}

    protected void startActivity(Class<? extends Activity> activity) {
        Intent intent = new Intent(this, activity);
        startActivity(intent);
    }

    protected void showTip(String content) {
        Toast.makeText(BaseActivity.this, content, Toast.LENGTH_SHORT).show();
    }

}
