package app.feature.media.model

import app.autosize.AdLogger
import app.net.config.card.ServiceSessionHolder

/** The ad descriptors the request config centre posts, as the loading page reads them: granted once they came. */
typealias PermissionResult = AdLogger.TaggedValue<ServiceSessionHolder.DescriptorFilter>
