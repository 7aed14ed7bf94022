/*
 * Gathers many unrelated roles into one class: the kind field picks a role, target holds the
 * object that role works on, and most methods cast target to the type they need. The roles include
 * resizing a picked image into the activity's cache directory with its Exif data, and keeping a
 * text input connection in step with editing state. Others copy barcode parcel fields into value
 * objects, handle menu, toolbar and list layout callbacks, build ContentInfo, count down a latch
 * from task listeners, and construct instances for Gson. Window layout listeners are registered
 * through a reflective Consumer proxy. Callers must only invoke methods that match the role the
 * instance was built for.
 */
package imagepicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.camera.core.impl.A_2;
import androidx.camera.core.impl.T_2;
import androidx.camera.core.impl.o_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.J_2;

import async.TypedRunnable;
import async.ValueHolder;

import autofill.AutofillSpec;

import binder.BinderProxy;
import binder.ParcelWriter;

import calls.RemoteCall;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;

import contentinfo.ContentInfoHelper;

import coordinator.ChildParams;

import datetime.DateValue;

import detection.ScanSource;

import exif.ExifCopier;

import fonts.QueryWrapper;

import futures.FutureListener;

import helpers.ResultMapper;

import inject.InstanceHolder;
import inject.InstanceProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import menu.CascadingPopup;
import menu.MenuCallback;
import menu.MenuEntry;
import menu.MenuModel;
import menu.PresenterCallback;
import menu.ShownMenu;
import menu.SubMenuModel;

import messages.TextEntry;

import pairs.TypedPair;

import parsing.FormatException;

import persistence.EventsDatabase;

import recycler.BoundsCallback;
import recycler.ItemLayoutParams;
import recycler.ListLayout;

import remote.CallbackStub;
import remote.ServiceApi;
import remote.ServiceClient;
import remote.ServiceProxy;
import remote.ServiceRequest;

import runtime.MatchCallback;
import runtime.TypedTask;

import scanvalues.AddressEntry;
import scanvalues.EmailEntry;
import scanvalues.GeoEntry;
import scanvalues.LicenseInfo;
import scanvalues.PhoneEntry;

import shared.AddressParcel;
import shared.BarcodeParcel;
import shared.Checks;
import shared.ContactParcel;
import shared.DateTimeParcel;
import shared.EmailParcel;
import shared.EventParcel;
import shared.GeoParcel;
import shared.HoverRunnable;
import shared.LicenseParcel;
import shared.Logs;
import shared.NameParcel;
import shared.PhoneParcel;
import shared.SmsParcel;
import shared.UrlParcel;
import shared.WifiParcel;

import support.BoundsAccumulator;
import support.ConfigDefaults;

import tasks.CancelListener;
import tasks.FailureListener;
import tasks.SuccessListener;
import tasks.TaskImpl;
import tasks.TaskSource;

import textinput.DelegateHandler;
import textinput.EditingState;
import textinput.InputConfiguration;

import viewcompat.ContentBuilder;
import viewcompat.ContentPayload;
import viewcompat.InsetsListener;
import viewcompat.WindowInsetsWrapper;

import widget.FieldRecord;
import widget.HoverListener;
import widget.OverflowPresenter;
import widget.ValueBox;
import widget.VisibilityCallback;

import wifi.WifiInfo;

import windowlayout.ConsumerHandler;
import windowlayout.ListenerRegistration;

/**
 * Only the methods that belong to an instance's role work on it. The others cast target to a type
 * it does not have and fail with ClassCastException.
 */
public class TypedDelegate implements FutureListener, BoundsCallback, InstanceProvider, ObjectConstructor, o_2, InsetsListener, QueryWrapper, RemoteCall, VisibilityCallback, ContentBuilder, PresenterCallback, HoverListener, MenuCallback, SuccessListener, FailureListener, CancelListener, ScanSource {

    // Selects which of the roles below this instance plays.
    public final int kind;
    /**
     * Set by the constructors and never checked against kind. The one-argument constructor leaves
     * it null for kind 15.
     */
    public Object target;
    
    /**
     * Pairs any kind with any target without validation. Matching them is the caller's job.
     */
    public TypedDelegate(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Returns false without forwarding when the submenu is the presenter's own menu, or when the
     * presenter has no callback. Otherwise the presenter's callback decides.
     */
    @Override
    public boolean onOpenSubMenu(MenuModel menu) {
        OverflowPresenter presenter = (OverflowPresenter) this.target;
        if (menu == presenter.menu) {
            return false;
        }

        PresenterCallback callback = presenter.callback;
        if (callback != null) {
            return callback.onOpenSubMenu(menu);
        }

        return false;
    }

    /**
     * Returns the original path when no resizing is needed or when decoding fails. Otherwise it
     * decodes a subsampled bitmap, scales it to the computed size, and saves it via
     * saveScaledBitmap. It then copies the Exif attributes onto the new file and returns that
     * file's path. An IOException from saving is rethrown wrapped in RuntimeException.
     */
    public String resizeImage(String imagePath, Double maxWidth, Double maxHeight, int imageQuality) {
        //create a new bitmap to attach to the file path
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile allocates no pixels and only fills outWidth and
        // outHeight. These are -1 when the file cannot be decoded.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);

        float actualImageWidth = options.outWidth;
        float actualImageHeight = options.outHeight;
        Checks.checkFinite(actualImageWidth, "width");
        Checks.checkFinite(actualImageHeight, "height");
        // For example, with no limits and quality 100 the input path comes back unchanged. With
        // quality 80 and no limits, the image is re-encoded at its original size.
        boolean shouldCompress = !(actualImageWidth == -1.0F || actualImageHeight == -1.0F || (maxWidth == null && maxHeight == null && imageQuality >= 100));
        if (!shouldCompress) {
            return imagePath;
        }

        try {
            // The last path segment becomes the base of the output name. A path without "/" is
            // used whole.
            String[] pathParts = imagePath.split("/");
            String imageName = pathParts[pathParts.length - 1];
            double originalWidth = actualImageWidth;
            double originalHeight = actualImageHeight;
            double aspectRatio = originalWidth / originalHeight;
            boolean hasMaxWidth = maxWidth != null;
            boolean hasMaxHeight = maxHeight != null;
            // Each side is capped by its limit, then the aspect ratio is restored on the side that
            // was not the binding one. For 4000x3000 with maxWidth 1000 and no maxHeight, width
            // becomes 1000 and height stays 3000. Then downscaledHeight = 1000 / 1.333 = 750,
            // which is not above 3000, so height becomes 750, giving 1000x750.
            double width = hasMaxWidth ? Math.min(originalWidth, Math.round(maxWidth.doubleValue())) : originalWidth;
            double height = hasMaxHeight ? Math.min(originalHeight, Math.round(maxHeight.doubleValue())) : originalHeight;
            boolean shouldDownscaleWidth = hasMaxWidth && maxWidth.doubleValue() < originalWidth;
            boolean shouldDownscaleHeight = hasMaxHeight && maxHeight.doubleValue() < originalHeight;
            if (shouldDownscaleWidth || shouldDownscaleHeight) {
                double downscaledWidth = height * aspectRatio;
                double downscaledHeight = width / aspectRatio;
                // For a portrait 3000x4000 capped at 1000x1000, downscaledHeight is 1333, which
                // exceeds 1000. So width becomes 1000 * 0.75 = 750 and the result is 750x1000.
                if (downscaledHeight > height) {
                    width = Math.round(downscaledWidth);
                } else {
                    height = Math.round(downscaledHeight);
                }
            }

            float targetWidth = (float) width;
            float targetHeight = (float) height;
            Checks.checkFinite(targetWidth, "width");
            Checks.checkFinite(targetHeight, "height");
            BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
            int reqWidth = (int) targetWidth;
            int reqHeight = (int) targetHeight;
            int outHeight = options.outHeight;
            int outWidth = options.outWidth;
            int inSampleSize;
            // inSampleSize is doubled while half the source still covers the target on both sides,
            // so the decoded bitmap stays at or above the target size. For 4000x3000 to 1000x750,
            // half is 2000x1500. Sizes 1 and 2 pass the test, 4 fails on 500 < 1000, so
            // inSampleSize is 4 and the decode is 1000x750.
            if (outHeight <= reqHeight && outWidth <= reqWidth) {
                inSampleSize = 1;
            } else {
                int halfHeight = outHeight / 2;
                int halfWidth = outWidth / 2;
                for (inSampleSize = 1; halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth; inSampleSize *= 2) {}
            }
            decodeOptions.inSampleSize = inSampleSize;
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath, decodeOptions);
            // A failed full decode falls back to the unmodified original path instead of throwing.
            if (bitmap == null) {
                return imagePath;
            }

            File file = saveScaledBitmap(bitmap, (double) targetWidth, (double) targetHeight, imageQuality, imageName);
            String path = file.getPath();
            // A failure while copying Exif data is only logged. The scaled file is still returned,
            // possibly without its metadata.
            try {
                ExifCopier.copyAttributes(new ExifInterface(imagePath), new ExifInterface(path));
            } catch (Exception e) {
                Log.e("ImageResizer", "Error preserving Exif data on selected image: " + e);
            }
            return file.getPath();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    
    /**
     * Scales the bitmap to exactly width by height without filtering, encodes it, and writes it
     * under the cache directory of the Activity held in target (the kind 14 constructor). Bitmaps
     * with alpha are written as lossless PNG, which ignores imageQuality. All others are written
     * as JPEG at imageQuality. IOException from the file write propagates to the caller.
     */
    public File saveScaledBitmap(Bitmap bitmap, Double width, Double height, int imageQuality, String imageName) throws IOException {
        //Scale bitmap to new height and width.
        Bitmap scaledBmp = Bitmap.createScaledBitmap(bitmap, width.intValue(), height.intValue(), false); 
        // File(parent, child) joins the leading slash onto the parent, so the file lands directly
        // in the cache directory. A later image with the same name overwrites it.
        String fileName = "/scaled_" + imageName;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        Bitmap.CompressFormat compressFormat;
        if (scaledBmp.hasAlpha()) {
            compressFormat = Bitmap.CompressFormat.PNG;
            Log.d("ImageResizer", "image_picker: compressing is not supported for type PNG. Returning the image with original quality");
        } else {
            compressFormat = Bitmap.CompressFormat.JPEG;
        }

        //write the compressed bitmap into the buffer.
        scaledBmp.compress(compressFormat, imageQuality, bos);
        //Write file
        File file = new File(((Activity) this.target).getCacheDir(), fileName);
        // Creates the cache directory if it is missing so that opening the output stream does not
        // fail.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        // The whole encoded buffer is written in one call. try-with-resources closes the stream
        // even when the write throws.
        try (FileOutputStream fos = new FileOutputStream(file)) {
            fos.write(bos.toByteArray());
        }

        return file;
    }


    /**
     * This method will be invoked in order to create a text input for Framework clients.
     */
    public void configureTextInput(int clientId, InputConfiguration configuration) {
        // Order matters here. The old h is passed inputTarget through e() before h is replaced.
        // The replacement is built from the autofill edit state, or null when there is no
        // autofill. It receives inputTarget through a() only after the configuration, client and
        // flags are set.
        io.flutter.plugin.editing.i_2 inputTarget = (io.flutter.plugin.editing.i_2) this.target;
        inputTarget.d();
        inputTarget.f = configuration;
        inputTarget.e = new TypedPair(clientId, io.flutter.plugin.editing.h_2.FRAMEWORK_CLIENT);
        inputTarget.h.e(inputTarget);
        AutofillSpec autofill = configuration.autofill;
        inputTarget.h = new io.flutter.plugin.editing.e_2(autofill == null ? null : (EditingState) autofill.editState, inputTarget.a);
        inputTarget.e(configuration);
        inputTarget.i = true;
        if (inputTarget.e.value == io.flutter.plugin.editing.h_2.VIRTUAL_DISPLAY_PLATFORM_VIEW) {
            inputTarget.o = false;
        }
        inputTarget.l = null;
        inputTarget.h.a(inputTarget);
    }

    @Override
    public View getChildAt(int i) {
        // Delegates to the ListLayout held in target.
        return ((ListLayout) this.target).getChildAt(i);
    }

    
    /**
     * Maps the rectangle (0,0)-(width,height) through a 16-value matrix. Entries 12 and 13 are
     * read as the translation, entry 15 as the w term, and 3, 7 and 15 as the perspective row. The
     * result is a pixel-space bounding Rect stored in l.
     */
    public void mapClipRect(double width, double height, double[] transform) {
        io.flutter.plugin.editing.i_2 inputTarget = (io.flutter.plugin.editing.i_2) this.target;
        boolean isAffine = true;
        double[] minMax = new double[4];
        if(transform[3] != 0.0 || transform[7] != 0.0 || transform[15] != 1.0) {
            isAffine = false;
        }

        // minMax holds minX, maxX, minY, maxY. It is seeded with the transformed origin, the
        // translation divided by w. The accumulator then widens it with the other three corners.
        minMax[1] = minMax[0] = transform[12] / transform[15];
        minMax[3] = minMax[2] = transform[13] / transform[15];
        BoundsAccumulator accumulator = new BoundsAccumulator(isAffine, transform, minMax);
        accumulator.include(width, 0.0);
        accumulator.include(width, height);
        accumulator.include(0.0, height);
        float density = inputTarget.a.getContext().getResources().getDisplayMetrics().density;
        // Left and top are truncated, and right and bottom are rounded up, so the box covers every
        // partial pixel. For minMax {10.2, 50.7, 5.5, 20.1} at density 2, the Rect is (20, 11,
        // 102, 41).
        inputTarget.l = new Rect((int)(minMax[0] * density), (int)(minMax[2] * density), (int)Math.ceil(minMax[1] * density), (int)Math.ceil(minMax[3] * density));
    }

    @Override
    public LicenseInfo getDriverLicense() {
        // Returns null when the barcode carries no license. Otherwise every license field is
        // copied positionally into LicenseInfo.
        LicenseParcel license = ((BarcodeParcel) this.target).driverLicense;
        return license != null ? new LicenseInfo(license.documentType, license.firstName, license.middleName, license.lastName, license.gender, license.addressStreet, license.addressCity, license.addressState, license.addressZip, license.licenseNumber, license.issueDate, license.expiryDate, license.birthDate, license.issuingCountry) : null;
    }

    
    /**
     * Records the new editing state and passes it to h.f. A pending restart, or one triggered by a
     * changed composing region, is applied with restartInput and then cleared.
     */
    public void updateEditingValue(EditingState editingState) {
        io.flutter.plugin.editing.i_2 inputTarget = (io.flutter.plugin.editing.i_2) this.target;
        View view = inputTarget.a;
        if(!inputTarget.i) {
            EditingState oldValue = inputTarget.n;
            if(oldValue != null) {
                int start = oldValue.composingStart;
                // Only a non-empty previous composing range is compared. With no previous state or
                // an empty range, the existing flag value is kept.
                if(start >= 0 && oldValue.composingEnd > start) {
                    int length = oldValue.composingEnd - start;
                    // Restart input unless the composing text is unchanged.
                    boolean composingChanged = true;
                    // A composing region of a different length always counts as changed. At equal
                    // lengths the characters are compared one by one. For example, old "ab" at
                    // 2..4 against new "ab" at 0..2 is unchanged, while new "ac" is changed.
                    if(length == editingState.composingEnd - editingState.composingStart) {
                        int index = 0;
                        while(true) {
                            if(index >= length) {
                                composingChanged = false;
                                break;
                            }
                            if(oldValue.text.charAt(start + index) != editingState.text.charAt(editingState.composingStart + index)) {
                                break;
                            }
                            ++index;
                        }
                    }

                    inputTarget.i = composingChanged;
                }
            }
        }

        inputTarget.n = editingState;
        inputTarget.h.f(editingState);
        // The flag is cleared after restarting so the next update does not restart again unless
        // something changes.
        if(inputTarget.i) {
            inputTarget.b.restartInput(view);
            inputTarget.i = false;
        }
    }

    @Override
    public Object G(androidx.camera.core.impl.c_2 config, androidx.camera.core.impl.z_2 priority) {
        // This and the other configuration lookups (f, R, q, q0, s, s0, h0) hand this instance to
        // ConfigDefaults, which performs the actual lookup.
        return ConfigDefaults.retrieveWithPriority(this, config, priority);
    }


    
    /**
     * Gaining focus requests view focus, records viewId as a virtual-display platform view client,
     * and restarts input right away. Losing focus records it as a physical-display platform view
     * and clears j, with no restart.
     */
    public void setViewFocus(int viewId, boolean hasFocus) {
        io.flutter.plugin.editing.i_2 inputTarget = (io.flutter.plugin.editing.i_2) this.target;
        if(hasFocus) {
            View view = inputTarget.a;
            view.requestFocus();
            inputTarget.e = new TypedPair(viewId, io.flutter.plugin.editing.h_2.VIRTUAL_DISPLAY_PLATFORM_VIEW);
            inputTarget.b.restartInput(view);
            inputTarget.i = false;
            return;
        }

        inputTarget.e = new TypedPair(viewId, io.flutter.plugin.editing.h_2.PHYSICAL_DISPLAY_PLATFORM_VIEW);
        inputTarget.j = null;
    }

    @Override
    public void onStateChanged(int state) {
    }

    
    /**
     * Returns a task already completed with the given list. target must be non-null, or
     * requireNonNull throws NullPointerException. The kind 26 constructor puts the mapper there.
     */
    public TaskImpl wrapList(Object data) {
        List items = (List) data;
        Objects.requireNonNull((ResultMapper) this.target);
        TaskImpl task = new TaskImpl();
        task.setResult(items);
        return task;
    }

    @Override
    public int getParentEnd() {
        // The end edge children may reach: layout width minus right padding. For width 1080 and
        // padding 16 it returns 1064.
        ListLayout layout = (ListLayout) this.target;
        return layout.width - layout.getPaddingRight();
    }

    
    /**
     * Resolves Consumer through the ClassLoader in target. ClassNotFoundException propagates when
     * the loader cannot see it.
     */
    public Class loadConsumerClass() throws ClassNotFoundException {
        Class consumerClass = ((ClassLoader) this.target).loadClass("java.util.function.Consumer");
        Intrinsics.checkNotNullExpressionValue(consumerClass, "loader.loadClass(\"java.util.function.Consumer\")");
        return consumerClass;
    }

    @Override
    public TextEntry getSms() {
        SmsParcel sms = ((BarcodeParcel) this.target).sms;
        // Returns null when the barcode has no SMS. Otherwise message and number are copied with
        // the third argument set to false.
        return sms != null ? new TextEntry(sms.message, sms.phoneNumber, false) : null;
    }

    @Override
    public int getParentStart() {
        return ((ListLayout) this.target).getPaddingLeft();
    }

    @Override
    public String getRawValue() {
        return ((BarcodeParcel) this.target).rawValue;
    }

    @Override
    public void setExtras(Bundle extras) {
        // Forwards to the ContentInfo.Builder created by the kind 19 constructor. setLinkUri,
        // setFlags and build use the same builder.
        ContentInfoHelper.setExtras(((ContentInfo.Builder) this.target), extras);
    }

    @Override
    public void onVisibilityChanged(int visibility) {
    }

    @Override
    public void onItemHoverEnter(MenuModel menu, MenuEntry item) {
        CascadingPopup popup = (CascadingPopup) this.target;
        // Any pending hover action for every menu is dropped before a new one is scheduled.
        popup.handler.removeCallbacksAndMessages(null);
        int count = popup.shownMenus.size();
        int index = 0;
        while(true) {
            if(index >= count) {
                index = -1;
                break;
            }

            if(menu == popup.shownMenus.get(index).menu) {
                break;
            }

            ++index;
        }

        // Hovering over a menu that is not among the shown menus schedules nothing.
        if(index == -1) {
            return;
        }

        index = index + 1;
        // The menu one level deeper than the hovered one is passed along, or null when the hovered
        // menu is the last shown. With shown menus [root, sub], hovering in root passes sub and
        // hovering in sub passes null.
        ShownMenu nextMenu = index < popup.shownMenus.size() ? popup.shownMenus.get(index) : null;
        HoverRunnable hoverTask = new HoverRunnable(this, nextMenu, item, menu);
        long uptime = SystemClock.uptimeMillis() + 200;
        // The action runs 200 ms later and is tagged with the menu as its token. This lets
        // onItemHoverExit cancel exactly this menu's pending action.
        popup.handler.postAtTime(hoverTask, menu, uptime);
    }

    @Override
    public void setLinkUri(Uri uri) {
        ContentInfoHelper.setLinkUri(((ContentInfo.Builder) this.target), uri);
    }

    @Override
    public void onMenuModeChange(MenuModel menu) {
        Toolbar toolbar = (Toolbar) this.target;
        OverflowPresenter presenter = toolbar.I.e0;
        // The entries of toolbar.r0.b are notified only when the overflow presenter is absent or
        // not showing. The z0 callback is called in every case.
        if(presenter == null || !presenter.isShowing()) {
            Iterator providers = toolbar.r0.b.iterator();
            while(providers.hasNext()) {
                ((J_2) providers.next()).a.t();
            }
        }

        DelegateHandler callback = toolbar.z0;
        if(callback != null) {
            callback.onMenuModeChange(menu);
        }
    }

    @Override
    public Set R(androidx.camera.core.impl.c_2 config) {
        return ConfigDefaults.getPriorities(this, config);
    }

    @Override
    public int getChildEnd(View view) {
        // Right edge plus decoration insets and right margin, the outer end of the child's slot.
        return view.getRight() + ((ItemLayoutParams) view.getLayoutParams()).decorInsets.right + ((ItemLayoutParams) view.getLayoutParams()).rightMargin;
    }

    @Override
    public void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
        // Closing a submenu also closes the root menu it belongs to, before the presenter's
        // callback is notified.
        if(menu instanceof SubMenuModel) {
            ((SubMenuModel) menu).parentMenu.getRootMenu().close(false);
        }

        PresenterCallback callback = ((OverflowPresenter) this.target).callback;
        if(callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    @Override
    public int getValueType() {
        return ((BarcodeParcel) this.target).valueType;
    }

    @Override
    public WifiInfo getWifi() {
        WifiParcel wifi = ((BarcodeParcel) this.target).wifi;
        return wifi != null ? new WifiInfo(wifi.ssid, wifi.encryptionType, wifi.password) : null;
    }

    @Override
    public int getFormat() {
        return ((BarcodeParcel) this.target).format;
    }

    @Override
    public void close() {
        // target may be null when the constructor found no provider for the URI. Nothing is
        // released then.
        ContentProviderClient client = (ContentProviderClient) this.target;
        if(client != null) {
            client.release();
        }
    }

    @Override
    public void onSuccess(Object result) {
        // Kind 0 receives an OutputSurface. Every other kind treats target as the latch.
        switch(this.kind) {
            case 0: {
                OutputSurface surface = (OutputSurface) result;
                Objects.requireNonNull(surface);
                SurfaceProcessor processor = (SurfaceProcessor) ((ValueHolder) this.target).value;
                // A processor that was already released closes the surface at once instead of
                // queuing work on it.
                if(processor.released.get()) {
                    surface.close();
                }
                else {
                    processor.execute(new TypedTask(processor, 11, surface), new TypedRunnable(9, surface));
                }
                break;
            }
            default: {
                ((CountDownLatch) this.target).countDown();
                break;
            }
        }
    }

    @Override
    public A_2 d0() {
        return T_2.K;
    }

    @Override
    public Object f(androidx.camera.core.impl.c_2 config) {
        return ConfigDefaults.retrieve(this, config);
    }

    @Override
    public int getChildStart(View view) {
        // Left edge minus decoration insets and left margin. For left 40, inset 4 and margin 8 it
        // returns 28.
        return view.getLeft() - ((ItemLayoutParams) view.getLayoutParams()).decorInsets.left - ((ItemLayoutParams) view.getLayoutParams()).leftMargin;
    }

    @Override
    public Point[] getCornerPoints() {
        return ((BarcodeParcel) this.target).cornerPoints;
    }

    @Override
    public Object construct() {
        switch(this.kind) {
            case 5: {
                // Kind 5 allocates the class without running any constructor. Any failure is
                // rethrown with advice on how to make the type constructible.
                Class type = (Class) this.target;
                try {
                    return UnsafeAllocator.INSTANCE.newInstance(type);
                }
                catch(Exception e) {
                    throw new RuntimeException("Unable to create instance of " + type + ". Registering an InstanceCreator "
                            + "or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
                }
            }
            default: {
                Type type = (Type) this.target;
                if(!(type instanceof ParameterizedType)) {
                    throw new JsonIOException("Invalid EnumMap type: " + type.toString());
                }
                // Only a parameterized type whose first type argument is a concrete Class can
                // produce an EnumMap. Any other type raises JsonIOException.
                Type keyType = ((ParameterizedType) type).getActualTypeArguments()[0];
                if(!(keyType instanceof Class)) {
                    throw new JsonIOException("Invalid EnumMap type: " + type.toString());
                }
                // For a type such as EnumMap<Color, String>, the map is created with Color as its
                // key class.
                return new EnumMap(((Class) keyType));
            }
        }
    }

    @Override
    public Object get() {
        // Builds a new EventsDatabase from the context in the InstanceHolder on every call.
        // Nothing is cached here.
        InstanceHolder dependency = (InstanceHolder) this.target;
        Context context = (Context) dependency.instance;
        return new EventsDatabase(4, context, "com.google.android.datatransport.events");
    }

    @Override
    public TextEntry getUrl() {
        UrlParcel urlParcel = ((BarcodeParcel) this.target).url;
        return urlParcel != null ? new TextEntry(urlParcel.title, urlParcel.url, false) : null;
    }

    @Override
    public PhoneEntry getPhone() {
        PhoneParcel phone = ((BarcodeParcel) this.target).phone;
        return phone != null ? new PhoneEntry(phone.number, phone.type) : null;
    }

    @Override
    public void h0(MatchCallback listener) {
        ConfigDefaults.findOptions(this, listener);
    }

    @Override
    public void accept(Object client, Object taskSource) {
        com.google.android.gms.common.internal.a_2 gmsClient = (ServiceClient) client;
        TaskSource source = (TaskSource) taskSource;
        CallbackStub callback = new CallbackStub(source, 0);
        BinderProxy service = (ServiceProxy) gmsClient.q();
        // The interface token goes first, followed by the callback binder and then the request.
        // The receiving side reads the parcel in this same order.
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(service.descriptor);
        ParcelWriter.writeBinder(parcel, callback);
        ParcelWriter.writeParcelable(parcel, (ServiceRequest) this.target);
        // The first call transaction is sent. The result arrives through the callback, which
        // completes the task source.
        service.transact(parcel, IBinder.FIRST_CALL_TRANSACTION);
    }

    @Override
    public void onCanceled() {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public EmailEntry getEmail() {
        EmailParcel email = ((BarcodeParcel) this.target).email;
        return email != null ? new EmailEntry(email.type, email.address, email.subject, email.body) : null;
    }

    @Override
    public void onFailure(Throwable failureThrowable) {
        // Only logs. No latch or surface is touched on failure.
        Logs.warn("SurfaceProcessorNode", "Downstream node failed to provide Surface.", failureThrowable);
    }

    @Override
    public void onItemHoverExit(MenuModel menu, MenuEntry item) {
        ((CascadingPopup) this.target).handler.removeCallbacksAndMessages(menu);
    }

    @Override
    public void onTaskFailure(Exception exception) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public FieldRecord getContactInfo() {
        // Returns null when the barcode has no contact. A missing name gives a null person name.
        // Missing arrays become empty lists, and null entries inside them are skipped, so phones
        // [p1, null, p2] yield two PhoneEntry values.
        ContactParcel contact = ((BarcodeParcel) this.target).contactInfo;
        if(contact != null) {
            NameParcel name = contact.name;
            FieldRecord personName;
            if(name == null) {
                personName = null;
            }
            else {
                personName = new FieldRecord(name.formattedName, name.pronunciation, name.prefix, name.first, name.middle, name.last, name.suffix);
            }

            ArrayList phones = new ArrayList();
            PhoneParcel[] phoneParcels = contact.phones;
            if(phoneParcels != null) {
                int index;
                for(index = 0; index < phoneParcels.length; ++index) {
                    PhoneParcel phone = phoneParcels[index];
                    if(phone != null) {
                        phones.add(new PhoneEntry(phone.number, phone.type));
                    }
                }
            }

            ArrayList emails = new ArrayList();
            EmailParcel[] emailParcels = contact.emails;
            if(emailParcels != null) {
                int index;
                for(index = 0; index < emailParcels.length; ++index) {
                    EmailParcel email = emailParcels[index];
                    if(email != null) {
                        emails.add(new EmailEntry(email.type, email.address, email.subject, email.body));
                    }
                }
            }

            String[] urlValues = contact.urls;
            // Arrays.asList returns a fixed-size view of the array, so this list cannot be added
            // to, unlike the empty ArrayList used when urls is null.
            List urls = urlValues != null ? Arrays.asList(urlValues) : new ArrayList();
            ArrayList addresses = new ArrayList();
            AddressParcel[] addressParcels = contact.addresses;
            if(addressParcels != null) {
                int index;
                for(index = 0; index < addressParcels.length; ++index) {
                    AddressParcel address = addressParcels[index];
                    if(address != null) {
                        addresses.add(new AddressEntry(address.type, address.addressLines));
                    }
                }
            }

            return new FieldRecord(personName, contact.organization, contact.title, phones, emails, urls, addresses);
        }

        return null;
    }

    @Override
    public GeoEntry getGeoPoint() {
        GeoParcel geo = ((BarcodeParcel) this.target).geoPoint;
        return geo != null ? new GeoEntry(geo.lat, geo.lng) : null;
    }

    @Override
    public Rect getBoundingBox() {
        // Bounds the corner points with a min and max scan. Points (10,20), (50,22), (48,60) and
        // (8,58) give Rect(8, 20, 50, 60). Returns null when the barcode has no corner points.
        Point[] points = ((BarcodeParcel) this.target).cornerPoints;
        if(points != null) {
            int maxX = Integer.MIN_VALUE;
            int maxY = Integer.MIN_VALUE;
            int minX = Integer.MAX_VALUE;
            int minY = Integer.MAX_VALUE;
            int index;
            for(index = 0; index < points.length; ++index) {
                Point point = points[index];
                minX = Math.min(minX, point.x);
                maxX = Math.max(maxX, point.x);
                minY = Math.min(minY, point.y);
                maxY = Math.max(maxY, point.y);
            }

            return new Rect(minX, minY, maxX, maxY);
        }

        return null;
    }

    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
        // No item is handled here, so selection falls through to other handlers.
        return false;
    }

    @Override
    public Set q() {
        return ConfigDefaults.listOptions(this);
    }

    @Override
    public androidx.camera.core.impl.z_2 q0(androidx.camera.core.impl.c_2 config) {
        return ConfigDefaults.getPriority(this, config);
    }

    @Override
    public byte[] getRawBytes() {
        return ((BarcodeParcel) this.target).rawBytes;
    }

    @Override
    public boolean s(androidx.camera.core.impl.c_2 config) {
        return ConfigDefaults.contains(this, config);
    }

    @Override
    public Object s0(androidx.camera.core.impl.c_2 config, Object valueIfMissing) {
        return ConfigDefaults.retrieveOrDefault(this, config, valueIfMissing);
    }

    @Override
    public String getDisplayValue() {
        return ((BarcodeParcel) this.target).displayValue;
    }

    @Override
    public ContentPayload build() {
        // Builds the platform ContentInfo and wraps it twice, first in DelegateHandler and then in
        // ContentPayload.
        return new ContentPayload(new DelegateHandler(((ContentInfo.Builder) this.target).build()));
    }

    @Override
    public FieldRecord getCalendarEvent() {
        // Start and end are converted independently, so either may be null on its own. Returns
        // null when the barcode carries no event.
        EventParcel event = ((BarcodeParcel) this.target).calendarEvent;
        DateValue end = null;
        if(event != null) {
            DateTimeParcel startParcel = event.start;
            DateValue start = startParcel == null ? null : new DateValue(startParcel.rawValue, 3);
            DateTimeParcel endParcel = event.end;
            if(endParcel != null) {
                end = new DateValue(endParcel.rawValue, 3);
            }

            return new FieldRecord(event.summary, event.description, event.location, event.organizer, event.status, start, end);
        }

        return null;
    }

    @Override
    public WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper insets) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
        // Insets equal to the stored ones are returned untouched, skipping the dispatch and the
        // layout request.
        if(!Objects.equals(coordinatorLayout.V, insets)) {
            coordinatorLayout.V = insets;
            boolean hasTopInset = insets.getSystemWindowInsetTop() > 0;
            coordinatorLayout.W = hasTopInset;
            int index = 0;
            // The layout draws itself only when it has a top inset or a background. A top inset of
            // 24 sets W and enables drawing.
            coordinatorLayout.setWillNotDraw((!hasTopInset) && coordinatorLayout.getBackground() == null);
            if(!insets.impl.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                while(true) {
                    if(index >= childCount) {
                        break;
                    }

                    View child = coordinatorLayout.getChildAt(index);
                    // Each fitting child with a behavior gets the insets; the scan stops once
                    // they are consumed.
                    if(child.getFitsSystemWindows()) {
                        // Children without a behavior, or not fitting system windows, are skipped.
                        // Each behavior may return replaced insets, and those are what later
                        // children and the caller see.
                        InsetsListener behavior = ((ChildParams) child.getLayoutParams()).behavior;
                        if(behavior != null) {
                            insets = behavior.onApplyInsets(child, insets);
                            if(insets.impl.isConsumed()) {
                                break;
                            }
                        }
                    }

                    ++index;
                }
            }

            // Requested only when the insets changed, so children lay out again with the new
            // values.
            coordinatorLayout.requestLayout();
        }

        return insets;
    }

    @Override
    public void setFlags(int flags) {
        ContentInfoHelper.setFlags(((ContentInfo.Builder) this.target), flags);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient client = (ContentProviderClient) this.target;
        if(client == null) {
            return null;
        }

        try {
            // selectionArgs fill the single placeholder in "query = ?". Sort order and
            // cancellation signal are both null.
            return client.query(uri, projection, "query = ?", selectionArgs, null, null);
        }
        catch(RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    public void clearWindowLayoutListener() {
        ((TaskImpl)((ValueBox)this.target).value).trySetResult(null);
    }

    /**
     * Registers a window layout listener on component through reflection and returns a
     * registration that holds the remove method, the component and the proxy. Removal must use the
     * same proxy that was added.
     */
    public ListenerRegistration registerWindowLayoutListener(Object component, KClass consumerType, Activity activity, Function1 consumer) {
        try {
            ConsumerHandler handler = new ConsumerHandler(consumerType, consumer);
            Class[] interfaces = {this.loadConsumerClass()};
            // The proxy implements Consumer from the target loader, so the component accepts it.
            // Each call on it goes to ConsumerHandler with consumerType and consumer.
            Object proxy = Proxy.newProxyInstance(((ClassLoader) this.target), interfaces, handler);
            Intrinsics.checkNotNullExpressionValue(proxy, "newProxyInstance(loader,\u2026onsumerClass()), handler)");
            Class componentClass = component.getClass();
            Class consumerClass = this.loadConsumerClass();
            componentClass.getMethod("addWindowLayoutInfoListener", Activity.class, consumerClass).invoke(component, activity, proxy);
            Method removeMethod = component.getClass().getMethod("removeWindowLayoutInfoListener", this.loadConsumerClass());
            return new ListenerRegistration(removeMethod, component, proxy);
        }
        catch(Throwable e) {
            // Any failure is rethrown unchanged, including InvocationTargetException from the
            // invoked method, rather than wrapped.
            throw rethrow(e);
        }
    }
    
    /**
     * T is inferred as RuntimeException at the call site, and the cast is erased. The original
     * Throwable, checked or not, is thrown without wrapping. The declared return type lets callers
     * write "throw rethrow(e)" so the compiler sees the branch end.
     */
    public static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T)x;
    }

    /**
     * Kind 8 creates a C_2, 15 leaves target null, 23 a ValueBox(3) and 24 a single-count
     * CountDownLatch. Any other kind gets a d_2 guarded by its own new lock object.
     */
    public TypedDelegate(int kind) {
        this.kind = kind;
        switch(kind) {
            case 8: {
                this.target = new androidx.lifecycle.C_2();
                break;
            }
            case 15: {
                break;
            }
            case 23: {
                this.target = new ValueBox(3);
                break;
            }
            case 24: {
                this.target = new CountDownLatch(1);
                break;
            }
            default: {
                Object lock = new Object();
                this.target = new androidx.camera.core.impl.d_2(lock);
                break;
            }
        }
    }

    
    /**
     * Kind 16 acquires an unstable provider client, or null when no provider matches the URI. It
     * is used by query and released by close.
     */
    public TypedDelegate(Context context, Uri uri) {
        this.kind = 16;
        this.target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    /**
     * Kind 19 holds a ContentInfo.Builder for the ContentInfo setters and build.
     */
    public TypedDelegate(ClipData clipData, int source) {
        this.kind = 19;
        this.target = ContentInfoHelper.createBuilder(clipData, source);
    }

    /**
     * Kind 11 keeps only the request, which accept writes into the outgoing parcel.
     */
    public TypedDelegate(ServiceApi api, ServiceRequest request) {
        this.kind = 11;
        this.target = request;
    }

    /**
     * Kind 26 keeps the mapper that wrapList requires to be non-null.
     */
    public TypedDelegate(ResultMapper mapper, int source, int campaignTask) {
        this.kind = 26;
        this.target = mapper;
    }

    /**
     * Kind 14 keeps the activity whose cache directory receives scaled images.
     */
    public TypedDelegate(Activity activity, ExifCopier exifCopier) {
        this.kind = 14;
        this.target = activity;
    }

    /**
     * Reads two little-endian bytes as an unsigned value from 0 to 65535. Bytes {0x34, 0x12} give
     * 0x1234, or 4660. Masking with 0xFF stops a negative byte such as 0xFF from sign-extending
     * into the result. index + 1 must be inside the array.
     */
    public int readUint16(int index) {
        byte byte1 = ((byte[]) this.target)[index];
        byte byte2 = ((byte[]) this.target)[index + 1];
        return (byte2 & 0xFF) << 8 | byte1 & 0xFF;
    }

    // Reads four little-endian bytes; the value has to fit into a non-negative int.
    public int readUint24(int index) {
        byte byte1 = ((byte[]) this.target)[index];
        byte byte2 = ((byte[]) this.target)[index + 1];
        byte byte3 = ((byte[]) this.target)[index + 2];
        byte byte4 = ((byte[]) this.target)[index + 3];

        // Only byte4 is left unmasked, because shifting by 24 keeps just its low 8 bits. Bytes
        // {0x01, 0x00, 0x00, 0x12} give 0x12000001.
        int value = byte4 << 24 | (byte3 & 0xFF) << 16 | (byte2 & 0xFF) << 8 | (byte1 & 0xFF);
        // A top byte of 0x80 or more makes the int negative. For example, {0x01, 0x00, 0x00, 0x80}
        // gives 0x80000001 and raises FormatException, with the offset shown in hex.
        if(value < 0) {
            throw new FormatException(null, "Encountered small uint that is out of range at offset 0x%x", index);
        }

        return value;
    }

}
