package app.cache.handler

/** What the ad switch hands out as its result handler (app.sync2.BaseBindingFragment.resultHandler()); no file calls a member of it. */
interface ResultHandler
