/*
 * Adapts an f90 object to the gr0 interface, mostly by forwarding each call to the wrapped
 * delegate. Image objects are copied into NativeAdImage instances. Values that cross the interface
 * as IObjectWrapper are unwrapped into View and HashMap arguments on the way in, and returned
 * objects are wrapped on the way out. Missing values from the delegate become null, or -1.0 for
 * the numeric value, rather than being passed on as they are.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adapts an f90 to gr0, converting images to NativeAdImage and views to and from IObjectWrapper
 * wrappers.
 */
public final class NativeAdWrapper extends gr0 {
    public final f90 delegate;

    public NativeAdWrapper(f90 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final String f() {
        return delegate.c();
    }

    @Override
    public final List i() {
        List<y50.b> images = delegate.j();
        // A null image list from the delegate yields an empty list rather than null, so callers
        // can iterate without a check.
        List linkImages = new ArrayList();
        if (images != null) {
            for (y50.b image : images) {
                // Each image is copied field by field into a new NativeAdImage, keeping the
                // delegate's argument order.
                linkImages.add(new NativeAdImage(image.a(), image.d(), image.c(), image.e(), image.b()));
            }
        }

        return linkImages;
    }

    @Override
    public final String s() {
        return delegate.b();
    }

    @Override
    public final INativeAdImage m() {
        y50.b icon = delegate.i();
        if (icon != null) {
            return new NativeAdImage(icon.a(), icon.d(), icon.c(), icon.e(), icon.b());
        } else {
            return null;
        }
    }

    @Override
    public final String d() {
        return delegate.h();
    }

    @Override
    public final String e() {
        return delegate.d();
    }

    @Override
    public final double q() {
        // The boxed value is read twice; an absent value maps to -1.0, and a present one is
        // unboxed.
        if (delegate.o() != null) {
            return delegate.o();
        } else {
            return -1.0D;
        }
    }

    @Override
    public final String t() {
        return delegate.p();
    }

    @Override
    public final String n() {
        return delegate.n();
    }

    @Override
    public final void l() {
        delegate.t();
    }

    @Override
    public final qb4 getVideoController() {
        if (delegate.q() != null) {
            // When the delegate has no object to ask, null is returned instead of a controller.
            return delegate.q().c();
        } else {
            return null;
        }
    }

    @Override
    public final kh0 c() {
        // Always returns null, and no value from the delegate is used here.
        return null;
    }

    @Override
    public final IObjectWrapper h() {
        Object wrapped = delegate.J();
        if (wrapped == null) {
            return null;
        } else {
            return ObjectWrapper.wrap(wrapped);
        }
    }

    @Override
    public final void D(IObjectWrapper view, IObjectWrapper viewsWrapper, IObjectWrapper otherViewsWrapper) {
        // The two map wrappers must hold HashMap instances and the view wrapper a View, since the
        // casts throw ClassCastException otherwise.
        HashMap views = (HashMap) ObjectWrapper.unwrap(viewsWrapper);
        HashMap otherViews = (HashMap) ObjectWrapper.unwrap(otherViewsWrapper);
        delegate.F((View) ObjectWrapper.unwrap(view), views, otherViews);
    }

    @Override
    public final void Q(IObjectWrapper viewWrapper) {
        delegate.r((View) ObjectWrapper.unwrap(viewWrapper));
    }

    @Override
    public final IObjectWrapper J() {
        View view = delegate.I();
        if (view == null) {
            return null;
        } else {
            return ObjectWrapper.wrap(view);
        }
    }

    @Override
    public final float getVideoDuration() {
        return delegate.f();
    }

    @Override
    public final void v(IObjectWrapper viewWrapper) {
        delegate.G((View) ObjectWrapper.unwrap(viewWrapper));
    }

    @Override
    public final IObjectWrapper M() {
        View view = delegate.a();
        if (view == null) {
            return null;
        } else {
            return ObjectWrapper.wrap(view);
        }
    }

    @Override
    public final boolean C() {
        return delegate.m();
    }

    @Override
    public final boolean S() {
        return delegate.l();
    }

    @Override
    public final Bundle g() {
        return delegate.g();
    }

    @Override
    public final float C1() {
        return delegate.k();
    }

    @Override
    public final float k2() {
        return delegate.e();
    }
}
