package com.dalmefen.woundcare.screen.base;

public class BaseActivity_ViewBinding {
}
