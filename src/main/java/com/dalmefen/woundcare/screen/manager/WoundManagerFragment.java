package com.dalmefen.woundcare.screen.manager;

public class WoundManagerFragment {
}
