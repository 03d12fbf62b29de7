package net.jalmelin.kitupapp.launch

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.google.android.material.textfield.TextInputLayout
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import net.jalmelin.kitupapp.JalmelinTestRunner
import net.jalmelin.kitupapp.frame
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.io.File
import kotlin.system.exitProcess

/**
 * Starts the program with Robolectric as its host: the backend stand-in on a free loopback port, then the
 * launcher activity of the manifest, following each activity that it starts. It prints the view tree of the
 * screen that shows and saves a PNG of it in target/screens. Arguments act on it in order:
 * `click:<id name>` clicks a view, `type:<id name>=<text>` types into an edit text.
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

    @Test
    fun launch() {
        // Frames come as the clock moves, as on a device: the splash screen asks for one frame after another.
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.queryIntentActivities(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName),
            PackageManager.MATCH_ALL,
        ).first().activityInfo.name
        open(Intent().setClassName(app, launcher))
        show()
        System.getProperty("launch.args").orEmpty().split('\u0000').filter { it.isNotBlank() }.forEach { action ->
            println("> $action")
            val (verb, rest) = action.split(':', limit = 2)
            when (verb) {
                "click" -> find(rest).performClick()
                "type" -> rest.split('=', limit = 2).let { (id, text) -> edit(find(id)).setText(text) }
                else -> error("unknown action $action")
            }
            settle()
            show()
        }
    }

    private fun open(intent: Intent) {
        controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
        settle()
    }

    /** Runs the main looper until the app is idle, and follows the activities that it starts. */
    private fun settle() {
        repeat(60) {
            frame()
            val next = shadowOf(activity).nextStartedActivity
                ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            if (next?.component != null && next.component!!.packageName == activity.packageName) {
                println("-> ${next.component!!.shortClassName}")
                open(next)
                return
            }
            Thread.sleep(50)
        }
    }

    private fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    private fun roots(): List<View> = listOfNotNull(dialog()?.window?.decorView, activity.window.decorView)

    private fun find(name: String): View {
        val id = activity.resources.getIdentifier(name, "id", activity.packageName)
        require(id != 0) { "no id $name" }
        return roots().firstNotNullOfOrNull { it.findViewById<View>(id) } ?: error("no view $name on this screen")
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
        println("  ".repeat(depth) + view.javaClass.simpleName + (id?.let { " #$it" } ?: "") + text)
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), depth + 1)
    }
}
