package com.dalmefen.woundcare.screen.details;

public class WoundDetailsActivity {
}
