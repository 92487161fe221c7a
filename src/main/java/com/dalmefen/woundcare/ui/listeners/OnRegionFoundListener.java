package com.dalmefen.woundcare.ui.listeners;

public interface OnRegionFoundListener {
}
