// Stands in for SlidingRootNav's SlidingRootNavBuilder: the settings HomeActivity reads while it builds the sliding layout itself.
package slidingnav;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.List;

import transform.RootTransformation;

/**
 * Unlike the library's builder, this stub has no setters or inject(), so callers fill these public
 * fields and build the layout themselves.
 */
public class SlidingRootNavBuilder {
    private static final int DEFAULT_DRAG_DIST_DP = 180;

    public Activity activity;
    public ViewGroup contentView;
    public View menuView;
    public int menuLayoutRes;
    public List<RootTransformation> transformations = new ArrayList<>();
    public List<DragListener> dragListeners = new ArrayList<>();
    public List<DragStateListener> dragStateListeners = new ArrayList<>();
    public int maxDragDistance;
    public SlideGravity gravity = SlideGravity.LEFT;
    public Toolbar toolbar;
    public boolean isMenuOpened;
    public boolean isContentClickableWhenMenuOpened = true;

    public SlidingRootNavBuilder(Activity activity) {
        this.activity = activity;
        this.maxDragDistance = Math.round(activity.getResources().getDisplayMetrics().density * DEFAULT_DRAG_DIST_DP);
    }
}
