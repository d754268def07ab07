package com.ixvavik.ws.service;

// Common base interface of all services.
public interface Service
{
}
