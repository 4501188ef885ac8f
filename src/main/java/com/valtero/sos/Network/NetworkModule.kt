package com.valtero.sos.Network

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Provides
    @Singleton
    fun provideRetrofit(): Retrofit {
        // Relative @POST paths resolve against this URL, so it must keep its trailing slash or
        // Retrofit rejects it. The system property sos.backend.url points the app at another
        // backend, such as the stand-in in stubs/backend.
        return Retrofit.Builder()
            .baseUrl(System.getProperty("sos.backend.url", "https://functions.app-backend.example/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    @Provides
    @Singleton
    fun provideApiService(retrofit: Retrofit): ApiService {
        return retrofit.create(ApiService::class.java)
    }
}
