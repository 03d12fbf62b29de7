package net.jalmelin.kitupapp.launch

import android.app.Activity
import android.app.Dialog
import android.app.Service
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.EditText
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import androidx.media3.session.MediaSessionService
import net.jalmelin.kitupapp.JalmelinTestRunner
import net.jalmelin.kitupapp.bound
import net.jalmelin.kitupapp.frame
import net.jalmelin.kitupapp.service.DownloadService
import net.jalmelin.kitupapp.service.PlaybackService
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowActivity.IntentForResult
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.io.File
import kotlin.system.exitProcess

/**
 * Starts the program with Robolectric as its host: the backend stand-in on a free loopback port, then the
 * launcher activity of the manifest, following each activity that it starts. It prints the view tree of the
 * screen that shows, checked views marked, and saves a PNG of it in target/screens. Arguments act on it in
 * order: `click:<id name or shown text>` clicks a view that is enabled, `type:<id name>=<text>` types into an
 * edit text, `scroll:<id name or shown text>` expands the bottom sheet holding it, as a drag up does, or else
 * scrolls that list or scroll view, or the one holding it, down by its height, `back` presses the back button,
 * `wait:<seconds>` lets that much of the app's time pass, and `-` reads further actions from standard input,
 * one a line.
 */
fun main(args: Array<String>) {
    System.setProperty("launch.args", args.joinToString("\u0000"))
    val result = JUnitCore.runClasses(LaunchRun::class.java)
    result.failures.forEach { println(it.trace) }
    println("ran ${result.runCount}, failed ${result.failureCount}")
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}

@RunWith(JalmelinTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LaunchRun {
    private lateinit var controller: ActivityController<Activity>
    private val activity get() = controller.get()
    private var shot = 0
    private val app = RuntimeEnvironment.getApplication()
    /** The activities below the shown one, each with the intent that started the one above it. */
    private val below = ArrayDeque<Pair<ActivityController<Activity>, IntentForResult>>()
    private val services = mutableMapOf<String, ServiceController<out Service>>()
    private var startId = 0

    @Test
    fun launch() {
        // Frames come as the clock moves, as on a device: the splash screen asks for one frame after another.
        ShadowChoreographer.setPaused(true)
        val launcher = app.packageManager.queryIntentActivities(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName),
            PackageManager.MATCH_ALL,
        ).first().activityInfo.name
        controller = Robolectric.buildActivity(Class.forName(launcher) as Class<Activity>).setup()
        // The host's part in the manifest's services: the app's binds reach them, and its starts run their commands.
        // They are made once the launcher's window is up: under Robolectric, windows made after the player
        // (its frame sampler takes a Choreographer of its own) get no frames.
        val sessionIntent = Intent(MediaSessionService.SERVICE_INTERFACE).setClassName(app, PlaybackService::class.java.name)
        listOf(Intent(app, DownloadService::class.java) to DownloadService::class.java, sessionIntent to PlaybackService::class.java)
            .forEach { (intent, type) -> services[type.name] = Robolectric.buildService(type, intent).create().also { bound(it.get(), intent) } }
        settle()
        show()
        val args = System.getProperty("launch.args").orEmpty().split('\u0000').filter { it.isNotBlank() }
        args.asSequence().flatMap { if (it == "-") generateSequence(::readLine).filter(String::isNotBlank) else sequenceOf(it) }.forEach { action ->
            println("> $action")
            val (verb, rest) = (action.split(':', limit = 2) + "").let { it[0] to it[1] }
            when (verb) {
                "click" -> find(rest).also { check(it.isEnabled) { "$rest is not enabled" } }.performClick()
                "type" -> rest.split('=', limit = 2).let { (id, text) -> edit(find(id)).setText(text) }
                "scroll" -> scroll(find(rest))
                "back" -> dialog()?.onBackPressed() ?: activity.onBackPressed()
                "wait" -> settle((rest.toDouble() * 1000 / 16).toInt())
                else -> error("unknown action $action")
            }
            if (verb != "wait") settle()
            show()
        }
    }

    /**
     * Runs the main looper [frames] frames (60 are about a second of the app's time), as the host: it runs the
     * services' start commands, follows the activities that the app starts, prints those outside the app, and
     * goes back to the activity below when the shown one finishes, handing it the result that it asked for.
     */
    private fun settle(frames: Int = 60) {
        var left = frames
        while (left-- > 0) {
            frame()
            generateSequence { shadowOf(app).nextStartedService }.forEach { intent ->
                services[intent.component?.className]?.withIntent(intent)?.startCommand(0, ++startId)
            }
            val next = shadowOf(activity).nextStartedActivityForResult
            if (next != null && next.intent.component?.className?.startsWith(app.packageName) != true) {
                println("-> outside the app: action ${next.intent.action}, data ${next.intent.data}, class ${next.intent.component?.className}")
            } else if (next != null) {
                println("-> ${next.intent.component!!.shortClassName}")
                val caller = controller.pause()
                controller = Robolectric.buildActivity(Class.forName(next.intent.component!!.className) as Class<Activity>, next.intent).setup()
                if (caller.get().isFinishing) caller.stop().destroy() else below.addLast(caller.stop() to next)
                if (next.intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) below.clear()
                left = maxOf(left, 60)
            } else if (activity.isFinishing && below.isNotEmpty()) {
                val finished = shadowOf(activity)
                controller.pause().stop().destroy()
                val (caller, started) = below.removeLast()
                controller = caller
                println("<- ${activity.javaClass.simpleName}")
                if (started.requestCode >= 0) shadowOf(activity).receiveResult(started.intent, finished.resultCode, finished.resultIntent)
                controller.restart().resume()
                left = maxOf(left, 60)
            }
            Thread.sleep(50)
        }
    }

    /** The dialog that shows over this screen (one that another activity shows stays behind that activity). */
    private fun dialog(): Dialog? = ShadowDialog.getLatestDialog()
        ?.takeIf { dialog -> dialog.isShowing && generateSequence(dialog.context) { (it as? ContextWrapper)?.baseContext }.any { it === activity } }

    private fun roots(): List<View> = listOfNotNull(dialog()?.window?.decorView, activity.window.decorView)

    /** The shown view with that id name, else the one showing that text or its nearest clickable parent. */
    private fun find(name: String): View {
        fun shown(view: View): List<View> = if (!view.isShown || !view.getGlobalVisibleRect(Rect())) emptyList()
            else listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { shown(group.getChildAt(it)) } } ?: emptyList())
        val views = roots().flatMap { shown(it) }
        val id = activity.resources.getIdentifier(name, "id", activity.packageName)
        if (id != 0) return views.firstOrNull { it.id == id } ?: error("no view $name shown on this screen")
        val text = views.firstOrNull { (it as? TextView)?.text?.toString().equals(name, ignoreCase = true) }
            ?: error("no id or shown text $name on this screen")
        return generateSequence(text) { it.parent as? View }.firstOrNull { it.isClickable } ?: text
    }

    /** Drags up the bottom sheet that holds [view] when it isn't expanded, else scrolls the list or scroll view holding it. */
    private fun scroll(view: View) {
        val holders = generateSequence(view) { it.parent as? View }
        val sheet = holders.firstNotNullOfOrNull { (it.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? BottomSheetBehavior<*> }
        if (sheet != null && sheet.state != BottomSheetBehavior.STATE_EXPANDED) sheet.state = BottomSheetBehavior.STATE_EXPANDED
        else holders.first { it.canScrollVertically(1) }.let { it.scrollBy(0, it.height) }
    }

    private fun edit(view: View): EditText = view as? EditText ?: (view as TextInputLayout).editText!!

    private fun show() {
        println("== ${activity.javaClass.simpleName}" + (dialog()?.let { " + ${it.javaClass.simpleName}" } ?: ""))
        roots().reversed().forEach { print(it, 0) }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        dialog()?.window?.decorView?.let { dv ->
            canvas.drawARGB(0x80, 0, 0, 0)
            canvas.save()
            canvas.translate(((root.width - dv.width) / 2).toFloat(), (root.height - dv.height).toFloat().coerceAtLeast(0f))
            dv.draw(canvas)
            canvas.restore()
        }
        val file = File("target/screens/${"%02d".format(shot++)}-${activity.javaClass.simpleName}.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved ${file.path}")
    }

    private fun print(view: View, depth: Int) {
        if (view.visibility != View.VISIBLE) return
        val id = if (view.id ushr 24 == 0x7f) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.takeIf { it.isNotBlank() }?.let { " \"$it\"" } ?: ""
        val checked = if ((view as? Checkable)?.isChecked == true) " (checked)" else ""
        println("  ".repeat(depth) + view.javaClass.simpleName + (id?.let { " #$it" } ?: "") + text + checked)
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), depth + 1)
    }
}
