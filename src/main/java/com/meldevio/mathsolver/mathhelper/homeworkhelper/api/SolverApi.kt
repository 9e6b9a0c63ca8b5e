/*
 * Builds the Retrofit client for the solver. create reads the stored address each time it runs, so
 * a changed preference reaches only clients created after the change. Gson turns InputModel into
 * the request body and the reply into OutputModel.
 */
package com.meldevio.mathsolver.mathhelper.homeworkhelper.api

import android.content.Context
import androidx.core.content.ContextCompat
import com.meldevio.mathsolver.mathhelper.homeworkhelper.R
import com.meldevio.mathsolver.mathhelper.homeworkhelper.model.InputModel
import com.meldevio.mathsolver.mathhelper.homeworkhelper.model.OutputModel
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The solving service: one messages call carrying the problem image. Its address is the
 * solver_base_url setting (in the "MY_PRE" preferences, by default the string of that name);
 * answers are delivered on the main thread.
 */
interface SolverApi {
    @POST("v1/messages")
    fun solve(@Body input: InputModel): Call<OutputModel>

    companion object {
        // Retrofit rejects a base URL that does not end in '/', so a stored solver_base_url must
        // keep its trailing slash for v1/messages to resolve beneath it.
        fun create(context: Context): SolverApi = Retrofit.Builder()
            .baseUrl(context.getSharedPreferences("MY_PRE", Context.MODE_PRIVATE)
                .getString("solver_base_url", null) ?: context.getString(R.string.solver_base_url))
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor(ContextCompat.getMainExecutor(context))
            .build()
            .create(SolverApi::class.java)
    }
}
