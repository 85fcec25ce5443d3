// Stand-in for the Glide and Dagger interfaces and the Google Mobile Ads SDK internals (binder,
// parcel, signal, listener and provider plumbing) that the library pieces of this package use.
// Written from their callers; members are the called ones only.
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import org.json.JSONObject;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

// ---- Glide: decoders, resources, bitmap pool ----

/** Decodes a T into a resource of Z. */
interface ResourceDecoder<T, Z> {
    boolean handles(T source, Options options) throws IOException;

    Resource<Z> decode(T source, int width, int height, Options options) throws IOException;
}

/** A decoded resource: its value, class, size in bytes, and recycling. */
interface Resource<Z> {
    Z get();

    Class<Z> getResourceClass();

    int getSize();

    void recycle();
}

/** Decoder options. */
final class Options {
}

/** A bitmap pool strategy. */
interface BitmapStrategy {
    String getKey(int width, int height, Bitmap.Config config);

    int getSize(Bitmap bitmap);

    void put(Bitmap bitmap);

    Bitmap get(int width, int height, Bitmap.Config config);

    String getBitmapKey(Bitmap bitmap);

    Bitmap removeLast();
}

/** A pooled object; offer() hands it back to its pool. */
interface Poolable {
    void offer();
}

// ---- Dagger ----

interface Provider<T> {
    T get();
}

interface Factory<T> extends Provider<T> {
}

/** A module giving a String. */
interface tt2 {
    String g();
}

/** A module. */
final class uu1 {
}

/** The durable events reporter extension. */
interface im1 {
}

/** Executors. */
final class q41 {
    static final Executor f = Runnable::run;
}

// ---- Listeners and logging ----

/** The resume and pause listener. */
interface ResumePauseListener {
    void onResume();

    void onPause();
}

/** An event payload for ol0. */
final class yx0 {
}

interface ol0 {
    void G(yx0 event);
}

final class EventData {
}

interface EventReceiver {
    void onEvent(EventData data);
}

/** The exception reporter. */
final class h80 {
    static final h80 INSTANCE = new h80();

    static h80 g() {
        return INSTANCE;
    }

    static void c() {
    }

    void h(Throwable throwable, String where) {
    }
}

/** The SDK's logger. */
final class f11 {
    static void l(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }

    static void m(String message) {
        Log.e("Ads", message);
    }
}

final class AdLogger {
    static void error(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}

// ---- Remote calls ----

interface RemoteService {
    void send(RemoteArgs args) throws RemoteException;

    static RemoteService getProxy(RemoteService service) {
        return service;
    }
}

final class RemoteRequest {
}

final class RemoteArgs {
    final RemoteRequest request;

    RemoteArgs(RemoteRequest request) {
        this.request = request;
    }

    static RemoteArgs wrap(RemoteRequest request) {
        return new RemoteArgs(request);
    }
}

// ---- Binder (AIDL) helpers ----

/** Base of the binder stubs. */
abstract class BaseStub extends Binder implements IInterface {
    BaseStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}

/** Base of the binder proxies. */
class BaseProxy implements IInterface {
    final IBinder remote;
    final String descriptor;

    BaseProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** A data parcel that starts with the interface token. */
    Parcel obtainAndWriteInterfaceToken() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Makes the call and returns the reply; the data parcel is recycled. */
    Parcel transactAndReadException(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        // Unlike the Play services helper, which recycles data in a finally block and the reply on
        // a runtime exception, a throw from transact or readException here leaves both parcels
        // unrecycled.
        remote.transact(code, data, reply, 0);
        reply.readException();
        data.recycle();
        return reply;
    }
}

final class Codecs {
    static void writeStrongBinder(Parcel data, IInterface value) {
        data.writeStrongBinder(value == null ? null : value.asBinder());
    }
}

interface IClearcut extends IInterface {
}

final class ClearcutProxy extends BaseProxy implements IClearcut {
    ClearcutProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.clearcut.IClearcut");
    }
}

interface IOfflineUtils extends IInterface {
}

final class OfflineUtilsProxy extends BaseProxy implements IOfflineUtils {
    OfflineUtilsProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.offline.IOfflineUtils");
    }
}

interface IOfflineUtilsCreator extends IInterface {
    IOfflineUtils c0(IObjectWrapper objectWrapper, oq0 adapter, int i) throws RemoteException;
}

/** A wrapped object. */
interface IObjectWrapper extends IInterface {
}

interface oq0 extends IInterface {
}

/** Wraps any object as an IObjectWrapper, and unwraps it. */
final class ObjectWrapper extends Binder implements IObjectWrapper {
    final Object wrapped;

    ObjectWrapper(Object wrapped) {
        this.wrapped = wrapped;
    }

    static IObjectWrapper wrap(Object object) {
        return new ObjectWrapper(object);
    }

    static Object unwrap(IObjectWrapper wrapper) {
        // Works only on objects made by wrap, throwing ClassCastException otherwise, whereas the
        // Play services ObjectWrapper also unwraps a binder by reading its single declared field.
        return ((ObjectWrapper) wrapper).wrapped;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}

// ---- Version ----

interface g90 {
    void a();
}

// ---- Signals ----

interface qr2<T> {
    ListenableFuture<T> a();
}

/** A signal that writes into the request JSON. */
interface nr2<T> {
    void a(T json);
}

/** The SDK version constants. */
final class qw0 {
    static JSONObject c(Context context) {
        return new JSONObject();
    }
}

/** The network signal. */
final class yr2 {
    final String networkOperator;
    final int activeNetworkType;
    final int networkType;
    final int phoneType;
    final boolean isMetered;
    final int detailedStateOrdinal;

    yr2(String networkOperator, int activeNetworkType, int networkType, int phoneType,
            boolean isMetered, int detailedStateOrdinal) {
        this.networkOperator = networkOperator;
        this.activeNetworkType = activeNetworkType;
        this.networkType = networkType;
        this.phoneType = phoneType;
        this.isMetered = isMetered;
        this.detailedStateOrdinal = detailedStateOrdinal;
    }
}

final class ic0 {
    /** Whether the platform is Android 11 or later, where the network type needs a permission. */
    static boolean l() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }
}

/** A flag and its default value. */
final class ne0 {
    static final ne0 p4 = new ne0(true);
    final boolean defaultValue;

    ne0(boolean defaultValue) {
        this.defaultValue = defaultValue;
    }
}

/** The flags; each has its default value. */
final class n94 {
    static final n94 INSTANCE = new n94();

    static n94 e() {
        return INSTANCE;
    }

    Boolean c(ne0 flag) {
        return flag.defaultValue;
    }
}

final class k11 {
    static boolean l0(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}

// ---- Native ad mapping ----

/** A native ad. */
final class y50 {
    /** One of its images. */
    interface b {
        Drawable a();

        int b();

        double c();

        Uri d();

        int e();
    }
}

/** The native ad mapper that NativeAdWrapper reads. */
interface f90 {
    String c();

    List<y50.b> j();

    String b();

    y50.b i();

    String h();

    String d();

    Double o();

    String p();

    String n();

    void t();

    Video q();

    Object J();

    void F(View view, Map clickableViews, Map nonClickableViews);

    void r(View view);

    View I();

    float f();

    void G(View view);

    View a();

    boolean m();

    boolean l();

    Bundle g();

    float k();

    float e();

    /** The ad's video. */
    interface Video {
        qb4 c();
    }
}

/** The native ad image. */
interface INativeAdImage {
}

final class NativeAdImage implements INativeAdImage {
    final Drawable drawable;
    final Uri uri;
    final double scale;
    final int width;
    final int height;

    NativeAdImage(Drawable drawable, Uri uri, double scale, int width, int height) {
        this.drawable = drawable;
        this.uri = uri;
        this.scale = scale;
        this.width = width;
        this.height = height;
    }
}

interface kh0 {
}

/** The video controller. */
interface qb4 {
}

/** The unified native ad mapper. */
abstract class gr0 {
    public abstract String f();

    public abstract List i();

    public abstract String s();

    public abstract INativeAdImage m();

    public abstract String d();

    public abstract String e();

    public abstract double q();

    public abstract String t();

    public abstract String n();

    public abstract void l();

    public abstract qb4 getVideoController();

    public abstract kh0 c();

    public abstract IObjectWrapper h();

    public abstract void D(IObjectWrapper view, IObjectWrapper viewsWrapper, IObjectWrapper otherViewsWrapper);

    public abstract void Q(IObjectWrapper viewWrapper);

    public abstract IObjectWrapper J();

    public abstract float getVideoDuration();

    public abstract void v(IObjectWrapper viewWrapper);

    public abstract IObjectWrapper M();

    public abstract boolean C();

    public abstract boolean S();

    public abstract Bundle g();

    public abstract float C1();

    public abstract float k2();
}
