// Stands in for uCrop's crop screen: shows the input image and its ratio options, crops the image centred to the chosen
// ratio, writes it as JPEG to the output URI and returns that URI the way uCrop does (RESULT_OK, or RESULT_ERROR with the error).
package com.yalantis.ucrop

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.yalantis.ucrop.model.AspectRatio

class UCropActivity : Activity() {

    private var ratios: List<AspectRatio> = emptyList()
    private var selected = 0
    private var source: Bitmap? = null
    private val ratioViews = ArrayList<TextView>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val input: Uri? = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI)
        ratios = intent.getParcelableArrayListExtra<AspectRatio>(UCrop.EXTRA_ASPECT_RATIO_OPTIONS) ?: emptyList()
        selected = intent.getIntExtra(UCrop.EXTRA_ASPECT_RATIO_SELECTED_BY_DEFAULT, 0)
        source = try {
            input?.let { uri -> contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } }
        } catch (e: Exception) {
            null
        }
        if (source == null) {
            finishWithError(IllegalArgumentException("Cannot decode the input image: $input"))
            return
        }

        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        root.setBackgroundColor(Color.BLACK)
        val preview = ImageView(this)
        preview.setImageBitmap(source)
        root.addView(preview, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        val row = LinearLayout(this)
        ratios.forEachIndexed { index, ratio ->
            val option = TextView(this)
            option.text = ratio.aspectRatioTitle
            option.setPadding(24, 24, 24, 24)
            option.setOnClickListener { select(index) }
            ratioViews.add(option)
            row.addView(option)
        }
        root.addView(row)
        val done = Button(this)
        done.id = android.R.id.button1
        done.setText(android.R.string.ok)
        done.setOnClickListener { crop() }
        root.addView(done)
        setContentView(root)
        select(selected)
    }

    private fun select(index: Int) {
        selected = index
        ratioViews.forEachIndexed { i, view -> view.setTextColor(if (i == index) Color.YELLOW else Color.WHITE) }
    }

    private fun crop() {
        val output: Uri? = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI)
        try {
            val bitmap = source!!
            val ratio = ratios.getOrNull(selected)
            val cropped = if (ratio == null || ratio.aspectRatioX <= 0f || ratio.aspectRatioY <= 0f) bitmap
            else centerCrop(bitmap, ratio.aspectRatioX / ratio.aspectRatioY)
            contentResolver.openOutputStream(output!!)!!.use { cropped.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            // The result carries only the output URI, while uCrop's result also carries the crop
            // aspect ratio, the image width and height, and the crop offsets.
            setResult(RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output))
            finish()
        } catch (e: Exception) {
            finishWithError(e)
        }
    }

    private fun centerCrop(bitmap: Bitmap, ratio: Float): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        var cropWidth = width
        var cropHeight = height
        if (width.toFloat() / height > ratio) {
            cropWidth = (height * ratio).toInt().coerceIn(1, width)
        } else {
            cropHeight = (width / ratio).toInt().coerceIn(1, height)
        }
        return Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight)
    }

    private fun finishWithError(error: Throwable) {
        setResult(UCrop.RESULT_ERROR, Intent().putExtra(UCrop.EXTRA_ERROR, error))
        finish()
    }
}
