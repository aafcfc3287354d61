/*
 * Keeps a view's alpha, rotation, scale, translation and pivot applied through a zero-length
 * Animation with fill-after set. getFor returns one instance per view. applyMatrix builds the
 * combined transform for drawing and for bounds. updateBounds and invalidateBounds together
 * repaint both the area the view covered before a change and the area it covers after.
 */
package ui.animation;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class ViewTransformAnimation extends Animation {
    /**
     * Build.VERSION.SDK is the API level as a string, so it is parsed before comparing it with
     * Honeycomb.
     */
    public static final boolean legacySdk = (Integer.valueOf(Build.VERSION.SDK).intValue() < Build.VERSION_CODES.HONEYCOMB);
    /**
     * Weak keys let a view be collected while it still has an entry in this map.
     */
    public static final WeakHashMap<View, ViewTransformAnimation> animatorsByView = new WeakHashMap<>();
    public final Camera camera = new Camera();
    public float rotationY;
    public boolean hasPivot;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float translationX;
    public float translationY;
    public float rotationZ;
    public float pivotY;
    public float pivotX;
    public float rotationX;
    public final WeakReference<View> viewRef;
    public final RectF bounds = new RectF();
    public final RectF dirtyBounds = new RectF();
    public final Matrix matrix = new Matrix();
    public float alpha = 1.0f;

    public ViewTransformAnimation(View view) {
        setDuration(0);
        setFillAfter(true);
        view.setAnimation(this);
        this.viewRef = new WeakReference<>(view);
    }

    public static ViewTransformAnimation getFor(View view) {
        ViewTransformAnimation animation = animatorsByView.get(view);
        // A new instance replaces the cached one when the view's animation has since been set to
        // something else, so the transform stays attached to the view.
        if (animation == null || animation != view.getAnimation()) {
            animation = new ViewTransformAnimation(view);
            animatorsByView.put(view, animation);
        }
        return animation;
    }

    /**
     * Maps the view's local rectangle through the current transform, then offsets it by the view's
     * left and top into parent coordinates. Edges are swapped back into order when a rotation or
     * flip reverses them.
     */
    public final void calculateBounds(RectF rect, View view) {
        float temp;
        rect.set(0.0f, 0.0f, view.getWidth(), view.getHeight());
        Matrix matrix = this.matrix;
        matrix.reset();
        applyMatrix(matrix, view);
        matrix.mapRect(rect);
        rect.offset(view.getLeft(), view.getTop());
        if (rect.right < rect.left) {
            temp = rect.right;
            rect.right = rect.left;
            rect.left = temp;
        }
        if (rect.bottom < rect.top) {
            temp = rect.bottom;
            rect.bottom = rect.top;
            rect.top = temp;
        }
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
        View view = this.viewRef.get();
        if (view != null) {
            transformation.setAlpha(this.alpha);
            applyMatrix(transformation.getMatrix(), view);
        }
    }

    /**
     * bounds holds the area last stored by updateBounds. Its union with the current area is
     * invalidated on the parent, rounded outward to whole pixels, so no leftover pixels remain
     * where the view used to be.
     */
    public final void invalidateBounds() {
        View view = this.viewRef.get();
        if (view != null && view.getParent() != null) {
            RectF bounds = this.dirtyBounds;
            calculateBounds(bounds, view);
            bounds.union(this.bounds);
            ((View) view.getParent()).invalidate((int) Math.floor(bounds.left), (int) Math.floor(bounds.top), (int) Math.ceil(bounds.right), (int) Math.ceil(bounds.bottom));
        }
    }

    public final void updateBounds() {
        View view = this.viewRef.get();
        if (view != null) {
            calculateBounds(this.bounds, view);
        }
    }

    /**
     * Rotation is built with Camera about the pivot, which defaults to the view's centre unless
     * hasPivot is set. Scale and translation are applied after it.
     */
    public final void applyMatrix(Matrix matrix, View view) {
        float width = view.getWidth();
        float height = view.getHeight();
        boolean hasPivot = this.hasPivot;
        float pivotX = hasPivot ? this.pivotX : width / 2.0f;
        float pivotY = hasPivot ? this.pivotY : height / 2.0f;
        float rotationX = this.rotationX;
        float rotationY = this.rotationY;
        float rotationZ = this.rotationZ;
        if (!(rotationX == 0.0f && rotationY == 0.0f && rotationZ == 0.0f)) {
            Camera camera = this.camera;
            camera.save();
            camera.rotateX(rotationX);
            camera.rotateY(rotationY);
            camera.rotateZ(-rotationZ);
            camera.getMatrix(matrix);
            camera.restore();
            // The pre- and post-translations by the pivot make the camera rotation turn about the
            // pivot instead of the top-left corner.
            matrix.preTranslate(-pivotX, -pivotY);
            matrix.postTranslate(pivotX, pivotY);
        }
        float scaleX = this.scaleX;
        float scaleY = this.scaleY;
        if (scaleX != 1.0f || scaleY != 1.0f) {
            matrix.postScale(scaleX, scaleY);
            // Shifts the result so the pivot stays fixed under scaling. For example, with width
            // 100, pivot 50 and scale 2, the shift is (200-100)*(-0.5) = -50, so x=50 maps to
            // 100-50 = 50.
            matrix.postTranslate((scaleX * width - width) * (-(pivotX / width)), (scaleY * height - height) * (-(pivotY / height)));
        }
        matrix.postTranslate(this.translationX, this.translationY);
    }
}
