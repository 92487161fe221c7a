package com.dalmefen.woundcare.ui.drawings.models;

public class BodyRegion {
}
