package com.dalmefen.woundcare.ui.drawings;

public class FeetDrawing {
}
