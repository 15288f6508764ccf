/*
 * Forwards many unrelated callbacks, each to a single `target` object cast to the type that
 * callback needs. `tag` picks between two actions in `handle`, `dispatchEvent` and
 * `attachCompleter`, and every other method ignores it. Both values are set once by a constructor
 * and never change, so an instance only works for the callbacks whose cast matches its target. The
 * longest path is camera analysis. A frame is dropped or throttled, turned into a `VisionImage`
 * (from a bitmap, a decoded JPEG or raw YUV planes), sized and logged, then handed to the barcode
 * detector, whose success and failure listeners take over from there.
 */
package app.callbacks

import adapters.SharedCallback

import android.content.ClipData
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.os.SystemClock
import android.util.Log
import android.view.inputmethod.InputConnection

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.lifecycle.ThrottleRelease

import barcodes.BarcodeImageDetector

import bitmaps.BitmapTransforms

import bytes.PayloadBuffer
import bytes.TimedPayloadConsumer

import camera.AvailabilityObservable
import camera.CameraFrame
import camera.CameraLog
import camera.CameraSurfaceRequest
import camera.FrameAnalyzer
import camera.SurfaceRequestCallback

import captions.CaptionUtil

import capture.RequestCompleteListener
import capture.ZslController

import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.mlkit_vision_common.zzms
import com.google.android.gms.internal.mlkit_vision_common.zzmu
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.appcheck.AppCheckToken
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck
import com.google.firebase.auth.MultiFactorAssertion
import com.google.firebase.auth.MultiFactorResolver
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.auth.PhoneMultiFactorGenerator
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.LoadBundleTaskProgress
import com.google.firebase.firestore.OnProgressListener
import com.google.firebase.firestore.auth.FirebaseAppCheckTokenProvider
import com.google.firebase.firestore.auth.FirebaseAuthCredentialsProvider
import com.google.firebase.firestore.core.Transaction
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider

import contentinfo.ContentBuilder
import contentinfo.ContentReceiving
import contentinfo.LegacyContentBuilder

import detection.DetectionSpeed

import errors.ErrorLists

import events.ListenerEvent

import imagereader.FrameReader
import imagereader.FrameReaderListener

import imaging.FrameConverter

import inputcontent.InputContentWrapper

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.EventChannel
import io.flutter.plugins.firebase.auth.ChannelReply
import io.flutter.plugins.firebase.auth.MultiFactorState
import io.flutter.plugins.firebase.auth.PhoneAssertionData
import io.flutter.view.TextureRegistry.SurfaceProducer

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.Buffer
import java.util.ArrayList
import java.util.concurrent.Executor
import java.util.concurrent.Executors

import kotlin.jvm.internal.Ref

import loading.LoadEventData

import mapcallbacks.SnapshotCallback

import mediaload.LoadedMediaInfo

import outcome.SuccessValue

import plugin.PluginError

import readers.PayloadReader

import results.ResultHelpers

import runnables.IndexedRunnable

import scanner.ScanResultHandler
import scanner.ScannerController

import surfaces.SurfaceReleaseConsumer

import vision.VisionImage

import widget.ContentEditText

/**
 * When a callback fires, `target` must be non-null and of the type that method casts it to.
 * Otherwise the `as` cast throws at call time, not at construction.
 */
class CallbackRouter : TimedPayloadConsumer, SuccessContinuation<Any?, Any?>, Deferred.DeferredHandler<Any?>,
        Continuation<Any?, Any?>, ListenerEvent,
        BasicMessageChannel.MessageHandler<Any?>, FrameAnalyzer, SurfaceRequestCallback, OnProgressListener<Any?>,
        CallbackToFutureAdapter.Resolver<Any?>, FrameReaderListener,
        GoogleMap.SnapshotReadyCallback {

    // Selects which of the shared callbacks this instance serves
    val tag: Int
    /**
     * The one object every callback forwards to; fixed for the life of the instance.
     */
    val target: Any?

    constructor(target: Any?, tag: Int) {
        this.tag = tag
        this.target = target
    }

    /**
     * Passes the target and the token to `DefaultFirebaseAppCheck.c` and returns its task. As a
     * `SuccessContinuation` it runs only after the previous task has succeeded.
     */
    override fun then(token: Any?): Task<Any?> {
        @Suppress("UNCHECKED_CAST")
        return DefaultFirebaseAppCheck.c(
                target as DefaultFirebaseAppCheck,
                token as AppCheckToken
        ) as Task<Any?>
    }

    /**
     * Runs when the deferred provider becomes available. Tag 3 hands it to the App Check token
     * provider, and every other tag hands it to the auth credentials provider.
     */
    override fun handle(provider: Provider<Any?>) {
        when (tag) {
            3 -> {
                FirebaseAppCheckTokenProvider.a(target as FirebaseAppCheckTokenProvider, provider)
            }
            else -> {
                FirebaseAuthCredentialsProvider.b(target as FirebaseAuthCredentialsProvider, provider)
            }
        }
    }

    /**
     * Keeps only `mediaLoadInfo` as the target and sets tag 0. The other arguments are discarded;
     * `invoke` later reads the target's `dataType`.
     */
    constructor(
            eventTime: EventTimeInfo?,
            loadEventData: LoadEventData?,
            mediaLoadInfo: LoadedMediaInfo?,
            exception: IOException?,
            wasCanceled: Boolean
    ) {
        tag = 0
        target = mediaLoadInfo
    }

    /**
     * As a `Continuation` it runs whether the task succeeded or failed. If `Transaction.a` throws,
     * the Tasks framework makes the resulting task fail with that exception.
     */
    @Throws(FirebaseFirestoreException::class)
    override fun then(task: Task<Any?>): Any? {
        return Transaction.a(target as Transaction, task)
    }

    /**
     * Reads the message as a list: index 0 is the resolver id, index 1 is optional phone assertion
     * data, and index 2 is a hint id. The reply, success or error, goes through the `ChannelReply`
     * built from `result` and `reply`.
     */
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        val result = ArrayList<Any?>()
        val resolverId = (message as ArrayList<*>)[0] as String?
        val assertionData = message[1] as PhoneAssertionData?
        val hintId = message[2] as String?
        val callback = ChannelReply(result, reply)
        // An unknown or already removed resolver id ends the call with an error reply, and no
        // sign-in is attempted.
        val resolver = MultiFactorState.resolvers[resolverId] as MultiFactorResolver?
        if (resolver == null) {
            callback.error(ErrorLists.wrapError(Exception("Resolver not found")))
            return
        }
        // With phone data present, a fresh assertion is built from its verification id and SMS
        // code. Otherwise the assertion previously stored under the hint id is reused.
        resolver
                .resolveSignIn(
                        if (assertionData != null)
                            PhoneMultiFactorGenerator.getAssertion(
                                    PhoneAuthProvider.getCredential(
                                            assertionData.verificationId, assertionData.smsCode
                                    )
                            )
                        else
                            MultiFactorState.assertions[hintId] as MultiFactorAssertion?
                )
                .addOnCompleteListener(
                        com.google.firebase.functions.SignInCompleteListener(
                                callback,
                                21
                        )
                )
    }

    /**
     * Copies the loaded media's `dataType` into the listener's `ioErrorType`.
     */
    override fun invoke(listener: Any?) {
        (listener as PlaybackMetricsListener).ioErrorType = (target as LoadedMediaInfo).dataType
    }

    /**
     * Tag 7 uses `CaptionUtil.consume` and any other tag uses `consumeCcData`. Both write the
     * payload at `timestamp` to the target reader's outputs.
     */
    override fun dispatchEvent(timestamp: Long, t: PayloadBuffer) {
        when (tag) {
            7 -> {
                CaptionUtil.consume(timestamp, t, (target as PayloadReader).outputs)
            }
            else -> {
                CaptionUtil.consumeCcData(timestamp, t, (target as PayloadReader).outputs)
            }
        }
    }

    /**
     * Does nothing when the frame carries no media image.
     */
    override fun onImageAvailable(imageProxy: CameraFrame) {
        val frameInfo = imageProxy.info
        val cameraController = target as ScannerController
        val image = imageProxy.imageSource.mediaImage()
        if (image != null) {
            // Under NORMAL speed only one frame is let through per timeout window. A frame that
            // arrives while throttled is closed and dropped, and other speeds skip this check
            // entirely.
            if (cameraController.detectionSpeed == DetectionSpeed.NORMAL && cameraController.isThrottled) {
                imageProxy.close()
                return
            }
            if (cameraController.detectionSpeed == DetectionSpeed.NORMAL) cameraController.isThrottled = true

            // Handed to the success handler, which reads the converted bitmap
            val correctedBitmap = Ref.ObjectRef<Bitmap>()
            val mlKitImage: VisionImage
            // The bitmap route converts the frame, applies the transform, and recycles the
            // intermediate bitmap. `correctedBitmap` is filled only here, so on the other route
            // the result handler gets an empty holder.
            if (cameraController.useBitmapInput) {
                val bitmap = FrameConverter.toBitmap(imageProxy)
                correctedBitmap.element = BitmapTransforms.transform(bitmap)
                bitmap.recycle()
                val inputBitmap = correctedBitmap.element
                val rotationDegrees = frameInfo.rotationDegrees()
                val elapsedRealtime = SystemClock.elapsedRealtime()
                mlKitImage = VisionImage(inputBitmap, rotationDegrees)
                // Records the bitmap's height, width, allocated byte count and rotation, with the
                // timestamp taken just before the image was built.
                zzmu.zza(
                        zzms.zzb("vision-common"),
                        -1,
                        1,
                        elapsedRealtime,
                        inputBitmap.height,
                        inputBitmap.width,
                        inputBitmap.allocationByteCount,
                        rotationDegrees
                )
            } else {
                val rotationDegrees = frameInfo.rotationDegrees()
                val elapsedRealtime = SystemClock.elapsedRealtime()
                // Checks the image, the rotation and the format before any plane is touched.
                Preconditions.checkNotNull(image, "Please provide a valid image")
                VisionImage.checkRotation(rotationDegrees)
                // Any other format throws before planes are read.
                Preconditions.checkArgument(
                        image.format == ImageFormat.JPEG || image.format == ImageFormat.YUV_420_888,
                        "Only JPEG and YUV_420_888 are supported now"
                )
                val planes = image.planes
                val bytes: Int
                // `bytes` is plane 0's limit, read before the rewind. The JPEG is decoded and its
                // pixels are rotated here, so the `VisionImage` is built with rotation 0 to avoid
                // rotating twice.
                if (image.format == ImageFormat.JPEG) {
                    bytes = image.planes[0].buffer.limit()
                    Preconditions.checkArgument(image.format == ImageFormat.JPEG, "Only JPEG is supported now")
                    val jpegPlanes = image.planes
                    if (jpegPlanes == null || jpegPlanes.size != 1) {
                        throw IllegalArgumentException("Unexpected image format, JPEG should have exactly 1 image plane")
                    }
                    val buffer = jpegPlanes[0].buffer
                    (buffer as Buffer).rewind()
                    // After the rewind, `remaining` counts the whole buffer from position 0, so
                    // the full JPEG is copied even if something read the buffer before.
                    val remaining = buffer.remaining()
                    val jpegBytes = ByteArray(remaining)
                    buffer.get(jpegBytes)
                    val decoded = BitmapFactory.decodeByteArray(jpegBytes, 0, remaining)
                    val width = decoded.width
                    val height = decoded.height
                    val rotated: Bitmap
                    if (rotationDegrees == 0) {
                        rotated = Bitmap.createBitmap(decoded, 0, 0, width, height)
                    } else {
                        val matrix = Matrix()
                        matrix.postRotate(rotationDegrees.toFloat())
                        rotated = Bitmap.createBitmap(decoded, 0, 0, width, height, matrix, true)
                    }
                    mlKitImage = VisionImage(rotated, 0)
                } else {
                    // Each YUV plane is rewound so the detector reads it from the start. The cast
                    // makes the call bind to `Buffer.rewind`, which exists on every Java runtime,
                    // while the `ByteBuffer` override only exists from Java 9.
                    for (plane in planes) {
                        if (plane.buffer != null) {
                            (plane.buffer as Buffer).rewind()
                        }
                    }
                    mlKitImage = VisionImage(image, image.width, image.height, rotationDegrees)
                    // The byte count is estimated as plane 0's limit times 1.5, since 4:2:0 chroma
                    // adds half the luma size. For example, a limit of 307200 gives 460800.
                    bytes = image.planes[0].buffer.limit() * 3 / 2
                }
                // Records the source format, the dimensions, the estimated bytes and the rotation.
                zzmu.zza(
                        zzms.zzb("vision-common"),
                        image.format,
                        5,
                        elapsedRealtime,
                        image.height,
                        image.width,
                        bytes,
                        rotationDegrees
                )
            }

            // Detection runs only when a detector is set. The success handler receives the
            // controller, the frame, the image and the bitmap holder, and failures go to a
            // listener bound to the controller.
            val detector = cameraController.detector
            if (detector != null) {
                val detectionTask = (detector as BarcodeImageDetector).process(mlKitImage)
                val resultHandler = ScanResultHandler(cameraController, imageProxy, mlKitImage, correctedBitmap)
                detectionTask
                        .addOnSuccessListener(com.google.firebase.firestore.core.DetectionSuccessListener(resultHandler, 1))
                        .addOnFailureListener(com.google.firebase.appcheck.internal.DetectionFailureListener(cameraController, 2))
            }
            // Clears the throttle flag on the main thread after `detectionTimeout` milliseconds.
            // This happens whether or not a detector ran, so with a timeout of 250 the next frame
            // is accepted about 250 ms later.
            if (cameraController.detectionSpeed == DetectionSpeed.NORMAL) {
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed(ThrottleRelease(cameraController, 17), cameraController.detectionTimeout)
            }
        }
    }


    /**
     * Moves the newest available image into the ring buffer and skips the call when there is none.
     * `acquireLatestImage` throws `IllegalStateException`, for example when too many images are
     * already held; that exception is only logged, so one missed frame does not stop the stream.
     */
    override fun onLatestImage(imageReader: FrameReader) {
        val zslControl = target as ZslController
        try {
            val image = imageReader.acquireLatestImage()
            image?.let {
                zslControl.ringBuffer.enqueue(image)
            }
        } catch (exception: IllegalStateException) {
            CameraLog.warn("ZslControlImpl", "Failed to acquire latest image IllegalStateException = " + exception.message)
        }
    }

    /**
     * Registers a callback on the texture producer, then sizes it to the requested resolution
     * before reading its surface. This way the surface handed to the camera is fetched after the
     * producer has that size.
     */
    override fun onSurfaceRequest(request: CameraSurfaceRequest) {
        val textureSurfaceProducer = target as SurfaceProducer
        textureSurfaceProducer.setCallback(SharedCallback(request, 2))
        val resolution = request.resolution
        textureSurfaceProducer.setSize(resolution.width, resolution.height)
        val textureSurface = textureSurfaceProducer.surface
        // Every request gets its own single-thread executor, shut down once the release consumer,
        // which wraps the same surface that is provided, has run.
        val executor = Executors.newSingleThreadExecutor()
        // Once the camera reports the result, the release consumer runs on the request's own
        // executor, which then shuts down.
        request.provideSurface(
            textureSurface,
            executor,
            { result -> SurfaceReleaseConsumer(textureSurface, 2).accept(result); executor.shutdown() }
        )
    }

    /**
     * Returns true only when `performReceiveContent` returns null. A failed permission request
     * returns false before anything is inserted.
     */
    fun onCommitContent(inputContent: SharedCallback, flags: Int, opts: Bundle?): Boolean {
        val keyboardView = target as ContentEditText
        var bundle = opts
        // The flag asking for read permission on the content URI is honoured only from API 25.
        if (Build.VERSION_CODES.N_MR1 <= Build.VERSION.SDK_INT &&
            0 != flags and InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION
        ) {
            // Only on API 25 and above, and only when the IME sets the grant flag, is read
            // permission requested and the platform content info attached to the extras.
            val inputContentInfoCompat: InputContentWrapper = inputContent.target as InputContentWrapper
            try {
                inputContentInfoCompat.requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            val inputContentInfo = (inputContentInfoCompat.unwrap() as Parcelable)
            // Copies `opts` into a new bundle instead of writing into the caller's. Without the
            // flag or below API 25, `opts` is passed through unchanged.
            bundle = if (opts == null) {
                Bundle()
            } else {
                Bundle(opts)
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo)
        }
        val info: InputContentWrapper = inputContent.target as InputContentWrapper
        val clip = ClipData(info.description(), ClipData.Item(info.contentUri()))
        val builder: ContentBuilder
        // API 31 and above use the `SharedCallback` builder. Older versions fill a legacy
        // builder's clip and source directly; both get the same link URI and extras.
        if (Build.VERSION_CODES.S <= Build.VERSION.SDK_INT) {
            builder = SharedCallback(clip, 2)
        } else {
            val legacyBuilder = LegacyContentBuilder()
            builder = legacyBuilder
            legacyBuilder.clip = clip
            legacyBuilder.source = 2
        }
        builder.setLinkUri(info.linkUri())
        builder.setExtras(bundle)
        return ContentReceiving.performReceiveContent(keyboardView, builder.build()) == null
    }

    /**
     * Tag 18 schedules an `IndexedRunnable` holding the completer on the camera state's executor.
     * Any other tag stores the completer on the listener, which completes it later. Either
     * returned string only labels the future for debugging.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        when (tag) {
            18 -> {
                val cameraState = target as AvailabilityObservable
                (cameraState.executor as Executor).execute(
                        IndexedRunnable(21, cameraState, completer)
                )
                return "FetchData for CameraAvailability"
            }
            else -> {
                val requestCompleteListener = target as RequestCompleteListener
                requestCompleteListener.completer = completer
                return "RequestCompleteListener[$requestCompleteListener]"
            }
        }
    }

    /**
     * A null bitmap fails the callback with a plugin error. Otherwise the bitmap is encoded as
     * PNG, which is lossless, so the quality of 100 has no effect, and it is recycled once its
     * bytes are taken, before the bytes are delivered.
     */
    override fun onSnapshotReady(bitmap: Bitmap?) {
        val snapshotCallback = target as SnapshotCallback
        if (bitmap == null) {
            ResultHelpers.fail(snapshotCallback, PluginError("Snapshot failure", "Unable to take snapshot", null))
            return
        }
        val bos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos)
        val imageBytes = bos.toByteArray()
        bitmap.recycle()
        snapshotCallback.invoke(SuccessValue(imageBytes))
    }

    /**
     * Forwards each bundle-loading progress update to the Flutter event sink as a success event.
     */
    override fun onProgress(progress: Any?) {
        (target as EventChannel.EventSink).success(progress as LoadBundleTaskProgress)
    }

    /**
     * Ignores `controller`, stores the producer as the target and sets tag 10. `onSurfaceRequest`
     * relies on that target.
     */
    constructor(controller: ScannerController, producer: SurfaceProducer) {
        tag = 10
        target = producer
    }

}
