/*
 * Implements tk0 almost entirely with empty methods and null returns; only handleException, n and
 * v do any work. Exceptions are passed to a DefaultJSExceptionHandler, n calls a(false) on its
 * argument, and v returns the pair it is given unchanged. q and g are not final, so a subclass can
 * override them.
 */
package redact;

import android.app.Activity;
import android.util.Pair;
import android.view.View;

import com.facebook.react.bridge.DefaultJSExceptionHandler;
import com.facebook.react.bridge.ReactContext;

public class DefaultReactDelegate implements tk0 {

    /**
     * One handler instance is created per delegate and reused for every reported exception.
     */
    public final DefaultJSExceptionHandler exceptionHandler = new DefaultJSExceptionHandler();

    @Override
    public final void a() {
    }

    @Override
    public final void b() {
    }

    @Override
    public final String c() {
        return null;
    }

    @Override
    public final void d() {
    }

    @Override
    public final void e() {
    }

    @Override
    public final void f() {
    }

    @Override
    public wk0 g() {
        return null;
    }

    @Override
    public final void h() {
    }

    @Override
    public final void handleException(Exception e) {
        exceptionHandler.handleException(e);
    }

    @Override
    public final void i() {
    }

    @Override
    public final void j(ReactContext reactContext) {
    }

    @Override
    public final View k() {
        return null;
    }

    @Override
    public final void l() {
    }

    @Override
    public final void m() {
    }

    @Override
    public final void n(yv2 yv2) {
        // Always passes false; a null argument throws NullPointerException.
        yv2.a(false);
    }

    @Override
    public final void o() {
    }

    @Override
    public final void p() {
    }

    @Override
    public void q() {
    }

    @Override
    public final void r() {
    }

    @Override
    public final void s() {
    }

    @Override
    public final ComponentMetadata[] t() {
        return null;
    }

    @Override
    public final void u() {
    }

    @Override
    public final Pair<String, ComponentMetadata[]> v(Pair<String, ComponentMetadata[]> pair) {
        // Identity mapping: the same pair object comes back, null included.
        return pair;
    }

    @Override
    public final void w(ReactContext reactContext) {
    }

    @Override
    public final bu0 x() {
        return null;
    }

    @Override
    public final Activity y() {
        return null;
    }

    @Override
    public final String z() {
        return null;
    }
}
