package com.dalmefen.woundcare.screen.anatomy;

public interface WoundsView {
}
