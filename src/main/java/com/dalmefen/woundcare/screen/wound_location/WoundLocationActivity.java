package com.dalmefen.woundcare.screen.wound_location;

public class WoundLocationActivity {
}
