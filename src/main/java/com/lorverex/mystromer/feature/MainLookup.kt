package com.lorverex.mystromer.feature

import app.bike.repository.BikeRepository
import app.component2.AppComponent

val AppComponent.bikeRepository: BikeRepository get() = repositoryComponent
